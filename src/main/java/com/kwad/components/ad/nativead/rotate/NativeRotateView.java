/*
 * A frame layout that inflates its own layout, keeps three image views from it, and loops a chain
 * of property animations on two of them. restartAnimation cancels any running animator and builds
 * a new one through createAnimator. Each time that animator ends, it schedules another run after
 * getAnimationDelayTime milliseconds unless finished is set. During one run, listeners on inner
 * animators move the second view's pivot and start further sets. onLayout places the second to
 * fourth children of the inflated frame around the view's center, and any error there is reported
 * instead of thrown.
 */
package com.kwad.components.ad.nativead.rotate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obfuscator.strings.runtime.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.widget.KSFrameLayout;

import guard.strings.runtime.decoder.ByteStringDecoder;

public final class NativeRotateView extends KSFrameLayout {

	/**
	 * The current looping animation. The delayed task in restartAnimation restarts it only while
	 * this reference is non-null.
	 */
	private Animator animator;
	/**
	 * When true, the end listener returns without scheduling another cycle.
	 */
	private boolean finished = false;
	private ImageView rotateImage;
	private ImageView interactionView;
	private ImageView alphaView;

	public NativeRotateView(@NonNull Context context) {
		this(context, null, 0);
	}

	/**
	 * attrs and defStyleAttr are ignored, since super gets null and 0. Inflating here sets the
	 * view fields before createAnimator can run.
	 */
	private NativeRotateView(
			@NonNull Context context,
			@Nullable AttributeSet attrs,
			int defStyleAttr
	) {
		super(context, null, 0);
		initViews(context);
	}

	// Builds the hint animation; returns null while either view is missing.
	private Animator createAnimator() {
		View interactionView = getInteractionView();
		View alphaView = getAlphaView();
		if (interactionView == null || alphaView == null) {
			return null;
		}
		AnimatorSet centerX0 = new AnimatorSet();
		AnimatorSet centerX00 = new AnimatorSet();
		AnimatorSet centerX000 = new AnimatorSet();
		AnimatorSet centerX0000 = new AnimatorSet();
		AnimatorSet centerX00000 = new AnimatorSet();

		// The first phase uses the top-left pivot. The listeners below move the pivot during a
		// run, so restartAnimation's delayed task resets it to 0,0 before each rerun.
		alphaView.setPivotX(0);
		alphaView.setPivotY(0);

		ObjectAnimator centerX1 = ObjectAnimator.ofFloat(interactionView, ByteStringDecoder.decodeString(new byte[]{}, 13), 0, 30).setDuration(300);
		ObjectAnimator.ofFloat(alphaView, ByteStringDecoder.decodeString(new byte[]{}, 227), 1, 0).setDuration(10)
				.setStartDelay(600);
		ObjectAnimator centerX2 = ObjectAnimator.ofFloat(alphaView, ByteStringDecoder.decodeString(new byte[]{}, 247), 0, 0.9f).setDuration(300);
		ObjectAnimator alpha2 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 187), 1, 1).setDuration(300);
		ObjectAnimator centerX3 = ObjectAnimator.ofFloat(interactionView, ByteStringDecoder.decodeString(new byte[]{}, 1), 30, 0).setDuration(300);
		ObjectAnimator centerX32 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 10), .9f, 0).setDuration(300);

		ObjectAnimator centerX5 = ObjectAnimator.ofFloat(interactionView, StringDecoder.decodeString(new byte[]{}, 8), 0, 0).setDuration(300);
		ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 107), 0, 1).setDuration(10).setStartDelay(280);
		ObjectAnimator alpha6 = ObjectAnimator.ofFloat(interactionView, ByteStringDecoder.decodeString(new byte[]{}, 102), 0, -30).setDuration(300);
		ObjectAnimator centerX6 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 168), .03f, 0.9f).setDuration(300);
		// Inside centerX002, this delay makes centerX6 begin 300 ms after centerX32 ends.
		centerX6.setStartDelay(300);
		ObjectAnimator centerX7 = ObjectAnimator.ofFloat(interactionView, ByteStringDecoder.decodeString(new byte[]{}, 127), -30, 0).setDuration(300);
		ObjectAnimator centerX72 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 165), .9f, 0).setDuration(300);
		ObjectAnimator centerX8 = ObjectAnimator.ofFloat(interactionView, ByteStringDecoder.decodeString(new byte[]{}, 5), 0, 0).setDuration(300);

		ObjectAnimator alpha9 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 80), 1, 0).setDuration(10);
		alpha9.setStartDelay(600);
		ObjectAnimator centerX9 = ObjectAnimator.ofFloat(interactionView, ByteStringDecoder.decodeString(new byte[]{}, 10), 0, 30).setDuration(300);
		ObjectAnimator alpha10 = ObjectAnimator.ofFloat(alphaView, ByteStringDecoder.decodeString(new byte[]{}, 69), -1f, -.95f).setDuration(300);
		alpha10.setStartDelay(300);
		ObjectAnimator alpha11 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 221), .02f, .87f).setDuration(300);
		alpha11.setStartDelay(300);
		ObjectAnimator.ofFloat(alphaView, ByteStringDecoder.decodeString(new byte[]{}, 53), 0, 1).setDuration(10);
		alpha9.setStartDelay(280);

		ObjectAnimator centerX10 = ObjectAnimator.ofFloat(interactionView, StringDecoder.decodeString(new byte[]{}, 118), 30, 0).setDuration(300);

		ObjectAnimator alpha12 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 184), -.95f, -1f).setDuration(300);
		ObjectAnimator alpha13 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 169), .87f, .02f).setDuration(300);
		ObjectAnimator centerX11 = ObjectAnimator.ofFloat(interactionView, StringDecoder.decodeString(new byte[]{}, 133), 0, 0).setDuration(300);

		ObjectAnimator alpha14 = ObjectAnimator.ofFloat(alphaView, ByteStringDecoder.decodeString(new byte[]{}, 51), 1, 0).setDuration(10);
		alpha14.setStartDelay(600);

		ObjectAnimator alpha15 = ObjectAnimator.ofFloat(alphaView, StringDecoder.decodeString(new byte[]{}, 77), 1, 1).setDuration(10);

		// The nine animators in centerX0 run one after another at 300 ms each, so the chain lasts
		// 2700 ms. That sets the length of centerX0000, because centerX00 lasts 600 ms and
		// centerX000 300 ms.
		centerX0.playSequentially(centerX1, centerX3, centerX5, alpha6, centerX7, centerX8, centerX9, centerX10, centerX11);
		centerX00.playSequentially(centerX2, centerX32);
		centerX000.playSequentially(alpha2);
		centerX0000.playTogether(centerX0, centerX00, centerX000);

		AnimatorSet centerX002 = new AnimatorSet();

		centerX002.playSequentially(centerX6, centerX72);
		// When centerX32 ends, 600 ms into a run, the pivot moves to the bottom-right corner using
		// the current size. centerX002 is started here rather than added to the returned set, so
		// cancelling the returned set does not cancel it. With its start delay, centerX002 ends at
		// 600 + 600 + 300 = 1500 ms.
		centerX32.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				alphaView.setPivotX(alphaView.getWidth());
				alphaView.setPivotY(alphaView.getHeight());
				centerX002.start();
			}
		});
		AnimatorSet centerX001 = new AnimatorSet();
		AnimatorSet centerX0001 = new AnimatorSet();
		AnimatorSet centerX00001 = new AnimatorSet();

		centerX0001.playSequentially(alpha10, alpha12);
		centerX001.playSequentially(alpha11, alpha13);
		// Each of the two sequences takes 300 ms of delay plus 300 ms, then another 300 ms. Both
		// run together for 900 ms, ending at 1500 + 900 = 2400 ms, inside the 2700 ms chain.
		centerX00001.playTogether(centerX001, centerX0001);

		// The pivot moves to the bottom center. For a 200 by 100 view it becomes (100, 100).
		centerX72.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				alphaView.setPivotX(alphaView.getWidth() / 2.0f);
				alphaView.setPivotY(alphaView.getHeight());
				centerX00001.start();
			}
		});
		// Only centerX0000 is returned, so the end listener in restartAnimation fires when the
		// 2700 ms chain completes.
		return centerX0000;
	}

	/**
	 * Gap in milliseconds between the end of one cycle and the start of the next.
	 */
	public int getAnimationDelayTime() {
		return 500;
	}


	private View getAlphaView() {
		return alphaView;
	}

	private View getInteractionView() {
		return interactionView;
	}

	private void initViews(@NonNull Context context) {
		// The layout is inflated with attach set to true, so the found views are children of this
		// layout. A missing id leaves a field null, and createAnimator then returns null.
		View inflate = ContextUtils2.inflateLayout(context, R.layout.ksad_native_rotate_layout, this, true);
		rotateImage = inflate.findViewById(com.lemondate.android.R.id.ba_);
		interactionView = inflate.findViewById(com.lemondate.android.R.id.k2t);
		alphaView = inflate.findViewById(com.lemondate.android.R.id.an6);
	}

	/**
	 * Only one loop is kept running: the old animator is cancelled and dropped before a new one is
	 * built. If either animated view is missing, nothing starts.
	 */
	@MainThread
	public void restartAnimation() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
		animator = createAnimator();
		if (animator != null) {
			animator.addListener(new AnimatorListenerAdapter() {

				@Override
				public void onAnimationCancel(Animator animation) {
					super.onAnimationCancel(animation);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// Skipping the repost here is the only way shown to stop the loop from inside
					// the listener.
					if (finished) {
						return;
					}
					// The restart is posted on interactionView after 500 ms, so the cycles are
					// separated by that pause.
					getInteractionView().postDelayed(new Task() {
						@Override
						public void doTask() {
							if (animator != null) {
								// The last listener of a run leaves the pivot at the bottom
								// center, so it is reset to the top-left corner that the first
								// phase expects.
								getAlphaView().setPivotX(0);
								getAlphaView().setPivotY(0);
								animator.start();
							}
						}
					}, getAnimationDelayTime());
				}
			});
			animator.start();
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		try {

			int view1Width, view1Height;
			int view2Width = 0, view2Height = 0;
			int view3Width = 0, view3Height = 0;
			int view4Width = 0, view4Height = 0;

			int pxSpec = 0;
			int childCount = getChildCount();
			// The center is taken relative to this view's own bounds, not its parent's.
			int centerX0 = (r - l) / 2;
			int centerY0 = (b - t) / 2;


			// Only the first child is examined, and it must be a FrameLayout for any placement to
			// happen.
			View childs = getChildAt(0);

			if (childs instanceof FrameLayout) {
				FrameLayout frameLayout = (FrameLayout) childs;
				int frameLayoutChildCount = frameLayout.getChildCount();
				View child1 = frameLayout.getChildAt(0);
				if (child1 != null) {
					view1Width = child1.getMeasuredWidth();
					view1Height = child1.getMeasuredHeight();
					// Integer division gives a unit of one percent of the first child's width. For
					// a 350 px width the unit is 3 px. A width under 100 px gives a unit of 0,
					// which collapses every placed child to a point at the center.
					pxSpec = view1Width / 100;
				}

				View child2 = frameLayout.getChildAt(1);//up
				if (child2 != null) {
					view2Width = child2.getMeasuredWidth();
					view2Height = child2.getMeasuredHeight();
					// The box is 80 units wide and spans from 30 to 10 units above the center.
					// With a 3 px unit it is 240 px wide, from 90 px to 30 px above the center.
					child2.layout(centerX0 - pxSpec * 40, centerY0 - pxSpec * 30, centerX0 + pxSpec * 40, centerY0 - pxSpec * 10);
				}

				View child3 = frameLayout.getChildAt(2);
				if (child3 != null) {
					view3Width = child3.getMeasuredWidth();
					view3Height = child3.getMeasuredHeight();
					// The box is 28 units wide and spans from 14 units above to 30 units below the
					// center. child4 gets the identical box, so the two views overlap.
					child3.layout(centerX0 - pxSpec * 14, centerY0 - pxSpec * 14, centerX0 + pxSpec * 14, centerY0 + pxSpec * 30);
				}

				View child4 = frameLayout.getChildAt(3);
				if (child4 != null) {
					view4Width = child4.getMeasuredWidth();
					view4Height = child4.getMeasuredHeight();
					child4.layout(centerX0 - pxSpec * 14, centerY0 - pxSpec * 14, centerX0 + pxSpec * 14, centerY0 + pxSpec * 30);
				}

			}
		} catch (Throwable t0) {
			// Any layout failure is reported through the service provider and swallowed, leaving
			// children where super.onLayout put them.
			ServiceProvider.reportSdkCaughtException(t0);
		}
	}

	@Override
	public void q() {
		super.q();
	}

}
