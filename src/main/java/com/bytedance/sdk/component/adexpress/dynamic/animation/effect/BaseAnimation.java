/*
 * Base class for the view animations. A subclass builds its ObjectAnimators in createAnimators,
 * which the constructor calls, and passes each one through configureAnimator for delay, repeat
 * count, repeat mode, interpolator and the visibility reveal. start() plays them. When the model
 * has a repeat interval, each repeat pauses the animator and a ResumeTask is scheduled on
 * TaskScheduler to resume it. The pending futures are kept in a shared set, so cancel() can stop
 * the animators and the waiting resumes together.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.component.adexpress.display.TaskScheduler;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.Animatable;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.shield.text.codec.TextDecoder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.guard.strings.codec.runtime.StringDecoder;

public abstract class BaseAnimation implements Animatable {
    /**
     * Animation settings read by createAnimators, configureAnimator and the repeat listener.
     */
    public AnimationModel config;
    /**
     * Futures of ResumeTasks that have not yet run. A task removes its own future once it posts
     * its resume, and cancel() cancels whatever is left.
     */
    private Set<ScheduledFuture<?>> scheduledFutures;
    public List<ObjectAnimator> animators;
    public View view;

    public abstract List<ObjectAnimator> createAnimators();

    public BaseAnimation(View view, AnimationModel config) {
        this.view = view;
        this.config = config;
        this.scheduledFutures = new HashSet<>();
        // createAnimators runs inside this constructor, before any subclass constructor body, so
        // an implementation may rely only on view and config being set.
        this.animators = createAnimators();
    }

    /**
     * Starts every animator in list order. A null list makes this a no-op.
     */
    public void start() {
        List<ObjectAnimator> list = this.animators;
        if (list == null) {
            return;
        }
        for (final ObjectAnimator animator : list) {
            animator.start();
            // With a repeat interval, each repeat pauses the animator and resumes it after that interval
            if (this.config.getRepeatInterval() > 0.0d) {
                // The listener is added right after start(). Only its repeat callback does
                // anything.
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // The animator is paused at the start of the new iteration, so the gap
                        // comes between iterations rather than inside one.
                        animator.pause();
                        BaseAnimation.ResumeTask resumeTask = BaseAnimation.this.new ResumeTask(animator);
                        ScheduledFuture<?> future = TaskScheduler.schedule(resumeTask, (long) (BaseAnimation.this.config.getRepeatInterval() * 1000.0d), TimeUnit.MILLISECONDS);
                        // The task is given its own future so that, when it runs, it can remove
                        // that entry from the shared set.
                        resumeTask.setFuture(future);
                        BaseAnimation.getScheduledFutures(BaseAnimation.this).add(future);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
            }
        }
    }

    /**
     * Cancels each animator and strips its update listeners, then cancels pending resumes with
     * interruption. The futures stay in the set after being cancelled.
     */
    @Override
    public void cancel() {
        List<ObjectAnimator> list = this.animators;
        if (list == null) {
            return;
        }
        for (ObjectAnimator animator : list) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        for (ScheduledFuture<?> future : this.scheduledFutures) {
            future.cancel(true);
        }
    }

    /**
     * Shared setup for every animator a subclass creates. Times in the model are in seconds and
     * are converted to milliseconds.
     */
    public ObjectAnimator configureAnimator(final ObjectAnimator animator) {
        animator.setStartDelay((long) (this.config.getDelay() * 1000.0d));
        // An iteration count of 3 gives a repeat count of 2, so the animation plays three times. A
        // count of zero or less gives -1, which is ValueAnimator.INFINITE.
        if (this.config.getIterationCount() > 0) {
            animator.setRepeatCount(this.config.getIterationCount() - 1);
        } else {
            animator.setRepeatCount(-1);
        }
        // For this first direction value the repeat mode is left as it is. Either of the next two
        // values selects 2 (REVERSE), and any other value, null included, selects 1 (RESTART).
        if (!TextDecoder.decodeString(new byte[]{}, 235).equals(this.config.getDirection())) {
            if (!TextDecoder.decodeString(new byte[]{}, 192).equals(this.config.getDirection())
                    && !TextDecoder.decodeString(new byte[]{}, 140).equals(this.config.getDirection())) {
                animator.setRepeatMode(1);
            } else {
                animator.setRepeatMode(2);
            }
        }
        // Three interpolator names map to the standard Android interpolators. Any other value,
        // null included, falls back to linear.
        if (TextDecoder.decodeString(new byte[]{}, 228).equals(this.config.getInterpolatorType())) {
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else if (StringDecoder.decodeString(new byte[]{}, 13).equals(this.config.getInterpolatorType())) {
            animator.setInterpolator(new AccelerateInterpolator());
        } else if (TextDecoder.decodeString(new byte[]{}, 91).equals(this.config.getInterpolatorType())) {
            animator.setInterpolator(new DecelerateInterpolator());
        } else {
            animator.setInterpolator(new LinearInterpolator());
        }
        // Shows the view (and a dynamic widget parent) once the animation actually starts playing
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Waits for a positive play time, so the view stays as it is throughout the start
                // delay.
                if (animation.getCurrentPlayTime() > 0) {
                    BaseAnimation.this.view.setVisibility(View.VISIBLE);
                    if (BaseAnimation.this.view.getParent() instanceof DynamicBaseWidgetImp) {
                        ((View) BaseAnimation.this.view.getParent()).setVisibility(View.VISIBLE);
                    }
                    // Removes every update listener on this animator, not only this one, so the
                    // reveal runs a single time.
                    animator.removeAllUpdateListeners();
                }
            }
        });
        return animator;
    }

    /**
     * Resumes a paused animator on the handler's thread and forgets its scheduled future.
     */
    public class ResumeTask implements Runnable {
        public ObjectAnimator animator;
        public ScheduledFuture<?> future;

        public ResumeTask(ObjectAnimator animator) {
            this.animator = animator;
        }

        public void setFuture(ScheduledFuture<?> future) {
            this.future = future;
        }

        @Override
        public void run() {
            // With no handler provider nothing happens: the animator stays paused and its future
            // stays in the set.
            if (DatabaseHolder.getInstance().getHandlerProvider() != null) {
                DatabaseHolder.getInstance().getHandlerProvider().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ResumeTask.this.animator.resume();
                    }
                });
                ScheduledFuture<?> scheduledFuture = this.future;
                if (scheduledFuture != null) {
                    // Drops the finished future so that cancel() no longer touches it.
                    BaseAnimation.getScheduledFutures(BaseAnimation.this).remove(this.future);
                }
            }
        }
    }

    /**
     * Gives the inner listener and ResumeTask access to the private future set, returned as a raw
     * Set.
     */
    public static Set getScheduledFutures(BaseAnimation animation) {
        return animation.scheduledFutures;
    }
}
