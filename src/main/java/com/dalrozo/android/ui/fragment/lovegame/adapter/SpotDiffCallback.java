/*
 * Compares two card lists for DiffUtil so that the list can change row by row. Two cards are the
 * same item when their ids are equal, and two null ids count as equal. A card counts as unchanged
 * only when both lists hold the very same object, so an equal but newly built card is reported as
 * changed.
 */
package com.dalrozo.android.ui.fragment.lovegame.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dalrozo.android.data.network.model.LoveGameResponse;

import java.util.List;
import java.util.Objects;

public class SpotDiffCallback extends DiffUtil.Callback {

  private List<LoveGameResponse.Data> _old, _new;

  public SpotDiffCallback(List<LoveGameResponse.Data> old, List<LoveGameResponse.Data> _new) {
    this._old = old;
    this._new = _new;
  }

  @Override
  public int getOldListSize() {
    return _old.size();
  }

  @Override
  public int getNewListSize() {
    return _new.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return Objects.equals(_old.get(oldItemPosition).getId(), _new.get(newItemPosition).getId());
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return _old.get(oldItemPosition) == _new.get(newItemPosition);
  }

}
