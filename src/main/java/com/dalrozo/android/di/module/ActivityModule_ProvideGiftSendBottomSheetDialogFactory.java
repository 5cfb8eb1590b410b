/*
 * Returns the GiftSendBottomSheetDialog made by an ActivityModule. get() and the static
 * provideGiftSendBottomSheetDialog both call the module's method of the same name and reject a
 * null dialog.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGiftSendBottomSheetDialogFactory implements Factory<GiftSendBottomSheetDialog> {
    private final ActivityModule module;

    public ActivityModule_ProvideGiftSendBottomSheetDialogFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public GiftSendBottomSheetDialog get() {
        // This factory keeps no dialog, so each call runs the module method again; whether a new
        // dialog is built depends on the module.
        return provideGiftSendBottomSheetDialog(module);
    }

    public static ActivityModule_ProvideGiftSendBottomSheetDialogFactory create(ActivityModule module) {
        return new ActivityModule_ProvideGiftSendBottomSheetDialogFactory(module);
    }

    public static GiftSendBottomSheetDialog provideGiftSendBottomSheetDialog(ActivityModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideGiftSendBottomSheetDialog());
    }
}
