/*
 * Binds the hw_aid_record_tool_fragment layout, whose root is a `LinearLayout`, to typed fields.
 * `inflate` creates the views and `bind` finds twelve required children under the root: six image
 * views, two linear layouts, a relative layout and three text views. `bind` then freezes them into
 * a holder whose fields never change. Each lookup records its id before searching, so the first
 * view that is absent is reported by name and no holder is built. Both `inflate` overloads end in
 * `bind`, so they share the same checks.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class HwAidRecordToolFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six check-in image views are bound as separate fields, one lookup each; all six must exist
   * for `bind` to succeed.
   */
  @NonNull
  public final AppCompatImageView btnCheckIn1;

  @NonNull
  public final AppCompatImageView btnCheckIn2;

  @NonNull
  public final AppCompatImageView btnCheckIn3;

  @NonNull
  public final AppCompatImageView btnCheckIn4;

  @NonNull
  public final AppCompatImageView btnCheckIn5;

  @NonNull
  public final AppCompatImageView btnCheckIn6;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; the only caller is `bind`, which passes views it has already checked for null, so
   * every public field is non-null.
   */
  private HwAidRecordToolFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCheckIn1, @NonNull AppCompatImageView btnCheckIn2,
      @NonNull AppCompatImageView btnCheckIn3, @NonNull AppCompatImageView btnCheckIn4,
      @NonNull AppCompatImageView btnCheckIn5, @NonNull AppCompatImageView btnCheckIn6,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckIn1 = btnCheckIn1;
    this.btnCheckIn2 = btnCheckIn2;
    this.btnCheckIn3 = btnCheckIn3;
    this.btnCheckIn4 = btnCheckIn4;
    this.btnCheckIn5 = btnCheckIn5;
    this.btnCheckIn6 = btnCheckIn6;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwAidRecordToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwAidRecordToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is passed so the inflater does not attach the root itself; when requested, attaching
    // happens in the next step. This avoids adding the root twice while still letting a given
    // parent shape its layout params.
    View root = inflater.inflate(R.layout.hw_aid_record_tool_fragment, parent, false);
    // `attachToParent` true with a null parent fails in `addView`, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwAidRecordToolFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first null. If `btn_check_in3` and
      // `tv_title` were both absent, the error would name only `btn_check_in3`.
      id = R.id.btn_check_in1;
      AppCompatImageView btnCheckIn1 = rootView.findViewById(id);
      if (btnCheckIn1 == null) {
        break missingId;
      }

      id = R.id.btn_check_in2;
      AppCompatImageView btnCheckIn2 = rootView.findViewById(id);
      if (btnCheckIn2 == null) {
        break missingId;
      }

      id = R.id.btn_check_in3;
      AppCompatImageView btnCheckIn3 = rootView.findViewById(id);
      if (btnCheckIn3 == null) {
        break missingId;
      }

      id = R.id.btn_check_in4;
      AppCompatImageView btnCheckIn4 = rootView.findViewById(id);
      if (btnCheckIn4 == null) {
        break missingId;
      }

      id = R.id.btn_check_in5;
      AppCompatImageView btnCheckIn5 = rootView.findViewById(id);
      if (btnCheckIn5 == null) {
        break missingId;
      }

      id = R.id.btn_check_in6;
      AppCompatImageView btnCheckIn6 = rootView.findViewById(id);
      if (btnCheckIn6 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout`; a root of another type throws `ClassCastException`
      // here, after all twelve lookups have already succeeded.
      return new HwAidRecordToolFragmentBinding((LinearLayout) rootView, btnCheckIn1, btnCheckIn2,
          btnCheckIn3, btnCheckIn4, btnCheckIn5, btnCheckIn6, llBack, llBottom, rlTop, tvContent,
          tvSubTitle, tvTitle);
    }
    // Only a break gets here; `id` still holds the failed lookup, whose resource name becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
