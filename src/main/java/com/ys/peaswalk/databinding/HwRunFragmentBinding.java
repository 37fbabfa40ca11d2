/*
 * Binds the hw_run_fragment layout, whose root is a `NestedScrollView`, to typed fields. `inflate`
 * creates the views, and `bind` looks up nine required children in a fixed order: four linear
 * layouts and five text views. `bind` stops at the first one missing and otherwise wraps them with
 * the root in a holder that cannot change. The two `inflate` overloads differ only in whether a
 * parent is supplied and the root attached to it; both finish in `bind`.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class HwRunFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSetTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from `bind`, after each of the nine lookups has returned a view, so no field
   * here is ever null.
   */
  private HwRunFragmentBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull LinearLayout llTime,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvSetTime, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTime = llTime;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSetTime = tvSetTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HwRunFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching; the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwRunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root take layout params from that parent; the
    // attach, if any, follows separately so it happens once.
    View root = inflater.inflate(R.layout.hw_run_fragment, parent, false);
    // A null parent is only valid when `attachToParent` is false, because `addView` is called on
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwRunFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Search order fixes which view is reported: with `ll_time` and `tv_time` both absent, the
      // message names `ll_time`, since it is checked first.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      AppCompatTextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to `NestedScrollView`; passing any other root view type to `bind` ends in
      // `ClassCastException`.
      return new HwRunFragmentBinding((NestedScrollView) rootView, llContainer, llLeft, llRight,
          llTime, tvLeft, tvRight, tvSetTime, tvTime, tvTitle);
    }
    // Entered only after a break, with `id` left at the lookup that returned null; its full
    // resource name is placed in the `NullPointerException` message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
