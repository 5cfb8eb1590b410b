/*
 * Shows the user's own profile and gallery and starts the screens that edit them. setUp wires each
 * row to its edit screen, onResume asks the presenter for the profile, and the presenter answers
 * through onLoadProfile and onLoadGallery, whose encrypted fields are decoded with
 * getAesDecryptValue. A photo picked from the album is read into albumImage and handed to the
 * presenter for upload. After a re-authorization, authorizationSuccessful repeats the named call,
 * reusing albumImage for an upload.
 */
package com.dalrozo.android.ui.activity.user.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.GalleryResponse;
import com.dalrozo.android.data.network.model.ProfileInfoResponse;
import com.dalrozo.android.ui.activity.drawer.main.DrawerActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryActivity;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okio.Okio;

/**
 * The user's own profile, reached from the profile tab. Each row opens the screen that edits it.
 */
public class ProfileActivity extends BaseActivity implements ProfileMvpView {

    /**
     * Both the profile image and the gallery images are loaded from this prefix followed by the
     * decoded file name.
     */
    private static final String IMAGE_URL = AppConstants.MEDIA_URL + "upload/images/";

    /**
     * The request code used when the picker is started and checked again in onActivityResult.
     */
    private static final int PICK_ALBUM_IMAGE = 1;

    /**
     * Filled by ProfileActivity_MembersInjector during inject(this).
     */
    @Inject
    ProfileMvpPresenter<ProfileMvpView> mPresenter;

    private ImageView profileImage;

    private LinearLayout profileGallery;

    private TextView nameTxt, birthdayTxt, horoscopeTxt, cityTxt, genderTxt, aboutTxt, phoneTxt, accountsTxt;

    /**
     * Kept after a pick so a re-authorized upload can send the same bytes again.
     */
    private byte[] albumImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setUp, because setUp looks views up by id.
        setContentView(R.layout.activity_profile);
        // Injection runs before onAttach, because it is what sets mPresenter.
        getActivityComponent().inject(this);
        mPresenter.onAttach(ProfileActivity.this);
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded each time, so values changed on an edit screen show on return.
        mPresenter.requestProfile();
    }

    @Override
    protected void setUp() {
        // The profile image, gallery and horoscope get no click handler here.
        profileImage = findViewById(R.id.profileImage);
        profileGallery = findViewById(R.id.profileGallery);
        horoscopeTxt = findViewById(R.id.profileHoroscope);
        nameTxt = row(R.id.profileName, NameUpdateActivity.getStartIntent(this));
        birthdayTxt = row(R.id.profileBirthday, BirthdayUpdateActivity.getStartIntent(this));
        cityTxt = row(R.id.profileCity, CityUpdateActivity.getStartIntent(this));
        genderTxt = row(R.id.profileGender, GenderUpdateActivity.getStartIntent(this));
        aboutTxt = row(R.id.profileAbout, AboutUpdateActivity.getStartIntent(this));
        phoneTxt = row(R.id.profilePhone, PhoneUpdateActivity.getStartIntent(this));
        accountsTxt = row(R.id.profileAccounts, AccountsUpdateActivity.getStartIntent(this));
        // The password, history and menu rows are wired the same way, but their text views are not
        // kept.
        row(R.id.profilePassword, PasswordUpdateActivity.getStartIntent(this));
        row(R.id.profileHistory, TransactionHistoryActivity.getStartIntent(this));
        row(R.id.profileMenu, DrawerActivity.getStartIntent(this));
        // The picker accepts any image type and answers in onActivityResult.
        findViewById(R.id.profileAddPhoto).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_ALBUM_IMAGE));
    }

    /**
     * A tap opens the given screen with the row's text as "value".
     */
    private TextView row(int id, Intent intent) {
        // The same Intent is reused on every tap; putExtra replaces "value", so it carries the row
        // text as it reads at tap time.
        TextView view = findViewById(id);
        view.setOnClickListener(v -> startActivity(intent.putExtra("value", view.getText().toString())));
        return view;
    }

    @Override
    public void onLoadProfile(ProfileInfoResponse.Data data) {
        // Every field is decoded before display; a row shows whatever the decoding returns.
        nameTxt.setText(mPresenter.getAesDecryptValue(data.getUsername()));
        birthdayTxt.setText(mPresenter.getAesDecryptValue(data.getBirthday()));
        horoscopeTxt.setText(mPresenter.getAesDecryptValue(data.getHoroscope()));
        cityTxt.setText(mPresenter.getAesDecryptValue(data.getCity()));
        // Gender travels as "1" for male, as RegisterSecondStepDialog sends it.
        genderTxt.setText(CommonUtils.getGenderToString("1".equals(mPresenter.getAesDecryptValue(data.getGender()))
                ? DataManager.Gender.GENDER_MALE : DataManager.Gender.GENDER_FEMALE));
        aboutTxt.setText(mPresenter.getAesDecryptValue(data.getAbout()));
        phoneTxt.setText(mPresenter.getAesDecryptValue(data.getPhoneNumber()));
        accountsTxt.setText(mPresenter.getAesDecryptValue(data.getSocialAccounts()));
        // The placeholder shows until the image loads.
        Glide.with(this)
                .load(IMAGE_URL + mPresenter.getAesDecryptValue(data.getProfileImage()))
                .placeholder(R.drawable.profile_image_placeholder)
                .into(profileImage);
    }

    @Override
    public void onLoadGallery(List<GalleryResponse.Data> gallery) {
        // Old images are removed first, so a reload does not add duplicates; a null list leaves
        // the gallery empty.
        profileGallery.removeAllViews();
        if (gallery == null) return;
        // A 100 dp square turned into pixels; for example, density 2.0 gives 200 px and density
        // 3.0 gives 300 px.
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        for (GalleryResponse.Data data : gallery) {
            ImageView image = new ImageView(this);
            profileGallery.addView(image, size, size);
            Glide.with(this)
                    .load(IMAGE_URL + mPresenter.getAesDecryptValue(data.getImageName()))
                    .placeholder(R.drawable.profile_image_placeholder)
                    .into(image);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result with no URI is ignored.
        if (requestCode == PICK_ALBUM_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // try-with-resources closes the stream, whether reading succeeds or fails.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                albumImage = Okio.buffer(Okio.source(in)).readByteArray();
                mPresenter.onUploadAlbumImage(albumImage);
            } catch (Exception e) {
                // Any failure while opening or reading is shown through onError with the
                // exception's message.
                onError(e.getMessage());
            }
        }
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Only these three call names are retried; any other name does nothing here after the base
        // handling.
        switch (callEndPoint) {
            case "doGetProfileInfoApiCall":
                mPresenter.requestProfile();
                break;
            case "doGalleryApiCall":
                mPresenter.requestGallery();
                break;
            case "doUploadAlbumApiCall":
                // Resends the bytes kept from the last pick.
                mPresenter.onUploadAlbumImage(albumImage);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super so the presenter drops its view first.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
