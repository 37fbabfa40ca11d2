/*
 * Binds the hwst_com_hm_hwst_ui_abxuoeb30_activity_aqlnqeb30 layout. Its root is a `LinearLayout`
 * with one required text view, `tv_text`. `inflate` creates the view tree and passes the root to
 * `bind`, which checks the text view exists before building the holder.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class HwstComHmHwstUiAbxuoeb30ActivityAqlnqeb30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only `bind` creates instances, and only after `tv_text` has been found.
   */
  private HwstComHmHwstUiAbxuoeb30ActivityAqlnqeb30Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwstComHmHwstUiAbxuoeb30ActivityAqlnqeb30Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwstComHmHwstUiAbxuoeb30ActivityAqlnqeb30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; attaching is left to the following step so it
    // happens at most once.
    View root = inflater.inflate(R.layout.hwst_com_hm_hwst_ui_abxuoeb30_activity_aqlnqeb30, parent, false);
    // With `attachToParent` true the parent must not be null, as `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwstComHmHwstUiAbxuoeb30ActivityAqlnqeb30Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout`, so a root of any other type throws
      // `ClassCastException` instead of being bound.
      return new HwstComHmHwstUiAbxuoeb30ActivityAqlnqeb30Binding((LinearLayout) rootView, tvText);
    }
    // Reached only when `tv_text` is absent; `id` still holds its id, which becomes the resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
