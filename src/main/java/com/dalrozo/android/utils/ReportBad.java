/*
 * Shows action sheets for reporting or blocking a member and turns each tapped row into a
 * ReportMenu or Complaint value for one shared ReportBadCallBack. Each of the three sheet methods
 * builds its row labels from string resources and applies the same title, cancel, colour and 13f
 * text-size styling. Each then maps the tapped row back to an enum value by its position, or by
 * its text in the main sheet. The listener field holds the state shared by all sheets, and
 * getInstance hands out one instance that keeps the first context it was given.
 */
package com.dalrozo.android.utils;

import android.app.Activity;
import android.content.Context;

import com.dalrozo.android.R;
import com.khoiron.actionsheets.ActionSheet;

import java.util.ArrayList;

public class ReportBad {

    private Context context;
    /**
     * Created by the first getInstance call and never reset, so every caller shares the same
     * listener.
     */
    private static ReportBad single_instance = null;

    /**
     * The click lambdas read this field when a row is tapped, not when the sheet is built, so
     * setting a new listener also redirects clicks from sheets already on screen.
     */
    private ReportBadCallBack bottomSheetItemClickListener;

    // private constructor restricted to this class itself
    private ReportBad(Context context) {
        this.context = context;
    }

    // static method to create instance of Singleton class
    public static synchronized ReportBad getInstance(Context context) {
        // Only the first call stores its context; later calls return the existing instance and
        // ignore their argument. The synchronized modifier stops two threads from each creating an
        // instance.
        if (single_instance == null) {
            single_instance = new ReportBad(context);
        }
        return single_instance;
    }

    /**
     * Values passed to onBottomSheetMenuItemClick. getType returns 0 to 2.
     */
    public enum ReportMenu {

        USER_BLOCK(0),
        DELETE_USER_BLOCK(1),
        USER_COMPLAINT(2);
        private final int mType;

        ReportMenu(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }

    }

    /**
     * Types run from 0 to 7. The complaint sheet lists rows starting at SPAM, so row index i maps
     * to the value whose type is i + 1. ANOTHER_THING (0) is sent only from the switch's default
     * branch.
     */
    public enum Complaint {
        ANOTHER_THING(0),
        SPAM(1),
        NUDITY_AND_SEXUALITY(2),
        FRAUD(3),
        INCORRECT_INFORMATION(4),
        BULLYING_OR_HARASSMENT(5),
        VIOLENT_OR_DANGEROUS_ORGANIZATIONS(6),
        INTELLECTUAL_PROPERTY_VIOLATION(7);
        private final int mType;

        Complaint(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }

    }

    /**
     * Call this before any sheet row is tapped, because every click handler calls the listener
     * with no null check.
     */
    public void setBottomSheetItemClickListener(ReportBadCallBack bottomSheetItemClickListener) {
        this.bottomSheetItemClickListener = bottomSheetItemClickListener;
    }

    /**
     * The main and success sheets report through onBottomSheetMenuItemClick, and the complaint
     * sheet reports through onBottomSheetComplaintItemClick.
     */
    public interface ReportBadCallBack {

        void onBottomSheetMenuItemClick(ReportMenu type);

        void onBottomSheetComplaintItemClick(Complaint type);

    }

    /***
     * Main Bottom sheet For Complaint
     */
    public void sendComplaintMainBottomSheet(Activity activity, String title, boolean isBlocked) {
        // Row 0 is the block toggle and row 1 is the report row. The click handler relies on this
        // order.
        final ArrayList<String> items = new ArrayList<>();

        if (isBlocked) {
            items.add(activity.getResources().getString(R.string.delete_blocking_text));
        } else {
            items.add(activity.getResources().getString(R.string.block_user_text));
        }

        items.add(activity.getResources().getString(R.string.report_user_text));

        new ActionSheet(activity, items)
                .setTitle(title)
                .setCancelTitle(activity.getResources().getString(R.string.cancel_text))
                .setColorTitle(activity.getResources().getColor(R.color.textSecondary))
                .setColorTitleCancel(activity.getResources().getColor(R.color.textPrimary))
                .setColorData(activity.getResources().getColor(R.color.red))
                .setSizeTextTitle(13f)
                .setSizeTextCancel(13f)
                .setSizeTextData(13f)
                .create((item, position) -> {
                    // Row 1 is always report_user_text, whichever toggle text sits in row 0.
                    if (position == 1){
                        bottomSheetItemClickListener.onBottomSheetMenuItemClick(ReportMenu.USER_COMPLAINT);
                    }

                    // The toggle row is matched by its text rather than its position, because its
                    // label depends on isBlocked. For example, isBlocked true gives
                    // [delete_blocking_text, report_user_text], and tapping row 0 matches this
                    // branch and sends DELETE_USER_BLOCK.
                    if (item.equals(activity.getResources().getString(R.string.delete_blocking_text))) {
                        bottomSheetItemClickListener.onBottomSheetMenuItemClick(ReportMenu.DELETE_USER_BLOCK);
                    } else if (item.equals(activity.getResources().getString(R.string.block_user_text))){
                        bottomSheetItemClickListener.onBottomSheetMenuItemClick(ReportMenu.USER_BLOCK);
                    }

                });

    }

    /***
     * Complaint Bottom Sheet
     */

    public void sendComplaintBottomSheet(Activity activity) {

        // Put the Items that should be in the bottom sheet in the list as string.
        final ArrayList<String> items = new ArrayList<>();
        // The order here fixes the switch below, from SPAM at row 0 to intellectual property at
        // row 6. Inserting or moving a row means shifting every case.
        items.add(activity.getResources().getString(R.string.complaint_spam));
        items.add(activity.getResources().getString(R.string.complaint_nudity_and_sexuality));
        items.add(activity.getResources().getString(R.string.complaint_fraud));
        items.add(activity.getResources().getString(R.string.complaint_incorrect_information));
        items.add(activity.getResources().getString(R.string.complaint_bullying_or_harassment));
        items.add(activity.getResources().getString(R.string.complaint_violent_or_dangerous_organizations));
        items.add(activity.getResources().getString(R.string.complaint_intellectual_property_violation));

        new ActionSheet(activity, items)
                .setTitle(activity.getResources().getString(R.string.what_is_the_reason_for_your_complaint_about_this_member))
                .setCancelTitle(activity.getResources().getString(R.string.cancel_text))
                .setColorTitle(activity.getResources().getColor(R.color.textSecondary))
                .setColorTitleCancel(activity.getResources().getColor(R.color.textPrimary))
                .setColorData(activity.getResources().getColor(R.color.textPrimary))
                .setSizeTextTitle(13f)
                .setSizeTextCancel(13f)
                .setSizeTextData(13f)
                .create((item, position) -> {
                    // Listener when item sheet has clicked.
                    switch (position) {
                        // Tapping row 0 (spam) sends SPAM, whose type is 1.
                        case 0:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.SPAM);
                            break;
                        case 1:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.NUDITY_AND_SEXUALITY);
                            break;
                        case 2:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.FRAUD);
                            break;
                        case 3:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.INCORRECT_INFORMATION);
                            break;
                        case 4:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.BULLYING_OR_HARASSMENT);
                            break;
                        case 5:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.VIOLENT_OR_DANGEROUS_ORGANIZATIONS);
                            break;
                        case 6:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.INTELLECTUAL_PROPERTY_VIOLATION);
                            break;
                        // Any position outside 0 to 6 sends ANOTHER_THING. None of the seven rows
                        // produces it.
                        default:
                            bottomSheetItemClickListener.onBottomSheetComplaintItemClick(Complaint.ANOTHER_THING);
                            break;
                    }
                });

    }

    /***
     * Complaint succes Bottom Sheet
     */
    public void sendComplaintSuccessBottomSheet(Activity activity) {

        // Put the Items that should be in the bottom sheet in the list as string.
        final ArrayList<String> items = new ArrayList<>();
        // This single row makes position 0 the only item position. The sheet offers to block the
        // member just reported.
        items.add(activity.getResources().getString(R.string.block_user_text));

        new ActionSheet(activity, items)
                .setTitle(activity.getResources().getString(R.string.thank_you_for_reporting_this_to_us))
                .setCancelTitle(activity.getResources().getString(R.string.okay_text))
                .setColorTitle(activity.getResources().getColor(R.color.textSecondary))
                .setColorTitleCancel(activity.getResources().getColor(R.color.textPrimary))
                .setColorData(activity.getResources().getColor(R.color.red))
                .setSizeTextTitle(13f)
                .setSizeTextCancel(13f)
                .setSizeTextData(13f)
                .create((item, position) -> {
                    // Listener when item sheet has clicked.
                    if (position == 0) {
                        // Sends the same USER_BLOCK as the block row of the main sheet, so the
                        // listener cannot tell which sheet the block came from.
                        bottomSheetItemClickListener.onBottomSheetMenuItemClick(ReportMenu.USER_BLOCK);
                    }
                });

    }

}
