/*
 * Binds the fragment_main layout to typed fields. `inflate` builds the view tree and passes the
 * root to `bind`. `bind` looks up the bottom navigation bar and the frame container under that
 * root and stores them, with the root, in one holder whose fields never change. A caller can
 * either inflate through this class or hand an already inflated root to `bind`; both paths run the
 * same lookups and fail the same way when a view is absent.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hm.hwst.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout mainPager;

  /**
   * Private, so instances come only from `bind`, after every lookup has succeeded; each field is
   * therefore non-null for the life of the object.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout mainPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainPager = mainPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root gets layout params suited to it, but
    // attaching is done separately below; passing `false` here keeps the inflater from attaching
    // it twice.
    View root = inflater.inflate(com.ys.peaswalk.R.layout.fragment_main, parent, false);
    // With `attachToParent` true the parent must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_pager;
      FrameLayout mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout`, so a root of another type makes `bind` throw
      // `ClassCastException` rather than the missing-view exception.
      return new FragmentMainBinding((ConstraintLayout) rootView, bottomNavigation, mainPager);
    }
    // Reached only through a break, so `id` still holds the view that was not found. For example,
    // if `bottom_navigation` is found but `main_pager` is not, the message names `main_pager`'s
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
