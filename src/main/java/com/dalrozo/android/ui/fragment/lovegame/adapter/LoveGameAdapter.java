/*
 * Shows other users' swipe cards in a RecyclerView with a single row layout. The adapter holds the
 * card list and the hosting activity. Each ViewHolder reads its card by position and passes every
 * field through decodeData. It fills in the name and city and loads the profile image with Glide.
 * When the card is flagged as safe-search or blocked, the image is blurred behind a cover view.
 * Tapping the cover loads the plain image, and tapping the report icon sends the card's id and
 * name to the callback set with setCallBack.
 */
package com.dalrozo.android.ui.fragment.lovegame.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.LoveGameResponse;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class LoveGameAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * Returned for every position, so onCreateViewHolder ignores viewType and always inflates
   * adapter_love_game.
   */
  public static final int VIEW_TYPE_NORMAL = 1;

  private List<LoveGameResponse.Data> swipeCards;
  private Activity activity;
  private LoveGameAdapterCallback loveGameAdapterCallback;

  public LoveGameAdapter(final Activity activity, List<LoveGameResponse.Data> swipeCards) {
    this.swipeCards = swipeCards;
    this.activity = activity;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_love_game, parent, false));
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    holder.onBind(position);
  }

  @Override
  public int getItemCount() {
    // A null list and an empty list both count as zero items.
    return swipeCards != null && swipeCards.size() > 0 ? swipeCards.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    return VIEW_TYPE_NORMAL;
  }

  /**
   * Returns the id exactly as stored, without decodeData. A negative position, such as
   * RecyclerView.NO_POSITION (-1), returns the string "0".
   */
  public String getItemIdWithPosition(int position) {
    if(position >= 0) {
      return swipeCards.get(position).getId();
    }
    return "0";
  }

  public List<LoveGameResponse.Data> getTinderCards() {
    return swipeCards;
  }

  public void setTinderCards(List<LoveGameResponse.Data> swipeCards) {
    this.swipeCards = swipeCards;
  }

  /**
   * Empties the current list in place, copies the given cards into it, then redraws every row. The
   * held list must therefore be non-null and mutable.
   */
  public void addItems(List<LoveGameResponse.Data> swipeCards) {
    this.swipeCards.clear();
    this.swipeCards.addAll(swipeCards);
    notifyDataSetChanged();
  }

  public void setCallBack(LoveGameAdapterCallback loveGameAdapterCallback) {
    this.loveGameAdapterCallback = loveGameAdapterCallback;
  }

  public class ViewHolder extends BaseViewHolder {

    @BindView(R.id.item_image)
    LoaderImageView profileImageView;
    @BindView(R.id.item_name)
    TextView nameTxt;
    @BindView(R.id.item_city)
    TextView locationNameTxt;
    @BindView(R.id.reportUser)
    ImageView reportUser;
    @BindView(R.id.sensitive_view)
    View sensitiveView;
    /**
     * The blurred load of the card last bound, cleared when the holder is bound again.
     */
    private CustomTarget<Bitmap> blurTarget;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(int position) {
      super.onBind(position);
      // Every string field goes through decodeData first. The decoded id and name are kept final
      // so the click listeners below can capture them.
      final LoveGameResponse.Data tinderCard = swipeCards.get(position);

      final String idValue = decodeData(activity, tinderCard.getId());

      final String userNameValue = decodeData(activity, tinderCard.getUserName());
      final String cityValue = decodeData(activity, tinderCard.getCity());
      final String profileImageValue = decodeData(activity, tinderCard.getProfileImage());
      final String isSafeSearchValue = decodeData(activity, tinderCard.getSafeSearchType());
      final String isBlockedValue = decodeData(activity, tinderCard.getIsBlocked());

      // The two flags arrive as strings and are turned into booleans. If either one is true, the
      // photo is shown blurred under the cover.
      final boolean isSafeSearch = CommonUtils.validateAndConvertBoolean(isSafeSearchValue);
      final boolean isBlocked = CommonUtils.validateAndConvertBoolean(isBlockedValue);

      if (userNameValue != null && !userNameValue.isEmpty()) {
        nameTxt.setText(userNameValue);
      }

      if (cityValue != null && !cityValue.isEmpty()) {
        locationNameTxt.setText(cityValue);
      }

      if (profileImageValue != null) {
        if(isBlocked || isSafeSearch) {
          sensitiveView.setVisibility(View.VISIBLE);
          // Loads a Bitmap into a CustomTarget instead of straight into the view, so the image can
          // be blurred before it is shown. The target is stored in blurTarget so that clear can
          // cancel it. The URL is MEDIA_URL, then "upload/images/", then the decoded image name.
          Glide.with(itemView)
              .asBitmap()
              .load(AppConstants.MEDIA_URL + "upload/images/" + profileImageValue)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .placeholder(R.drawable.profile_image_placeholder)
              .into(blurTarget = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                  // Draws a blurred copy of the downloaded bitmap into the image view, with radius
                  // 20 after shrinking the bitmap by a factor of 8.
                  Blurry.with(activity)
                      .radius(20)
                      .sampling(8)
                      .from(resource)
                      .into(profileImageView);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
              });
        } else {
          sensitiveView.setVisibility(View.GONE);
          Glide.with(itemView)
              .load(AppConstants.MEDIA_URL + "upload/images/" + profileImageValue)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .placeholder(R.drawable.profile_image_placeholder)
              .into(profileImageView);
        }
      }

      // Tapping the cover hides it and loads the same URL without blur into the image view. The
      // listener is set on every bind, including binds where the cover is hidden.
      sensitiveView.setOnClickListener(v -> {
        sensitiveView.setVisibility(View.GONE);
        Glide.with(itemView)
            .load(AppConstants.MEDIA_URL + "upload/images/" + profileImageValue)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.profile_image_placeholder)
            .into(profileImageView);
      });

      // Sends the decoded id and user name. setCallBack must have been called before the first tap
      // on the report icon.
      reportUser.setOnClickListener(v -> loveGameAdapterCallback.onHandleUserComplaint(idValue, userNameValue));
    }

    @Override
    protected void clear() {
      // A pending blurred load of the previous card must not draw onto this one.
      Glide.with(itemView).clear(blurTarget);
    }
  }

  /**
   * Implemented by the host screen to handle a report against the user shown on a card.
   */
  public interface LoveGameAdapterCallback {
    void onHandleUserComplaint(String otherUserId, String userName);
  }
}
