/*
 * Checks MillCountDown with RxJava time under test control. The computation scheduler is replaced
 * by a TestScheduler and io by trampoline, so the clock moves only when told. The main looper is
 * idled after each step so callbacks delivered there run.
 */
package com.android.solove.yuncang.utils.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MillCountDownTest {

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so the replacements do not reach other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void ticksEachSecondThenFinishesOnceAndStopsWhenCancelled() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<String> calls = new ArrayList<>();
        MillCountDown countDown = new MillCountDown(2, new MillCountDown.CallBack() {
            @Override
            public void onTick(int time) {
                calls.add("tick " + time);
            }

            @Override
            public void onFinished() {
                calls.add("finished");
            }
        });

        // Runs the actions due at time zero: the first tick, with 2.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        // Two seconds bring the tick with 1, then finished once the count reaches zero.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        countDown.cancel();
        // After cancel, five more seconds add no calls, so the list holds exactly two ticks and
        // one finished.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("tick 2", "tick 1", "finished"), calls);
    }
}
