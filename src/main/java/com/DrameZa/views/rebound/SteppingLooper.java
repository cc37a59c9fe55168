package com.DrameZa.views.rebound;

/**
 * An implementation of a Looper which can be stepped through an animation frame
 * by frame. A Looper controls a Spring based Animation, and allows it to be
 * played back or accomplished over a fixed time interval.
 * 循环的动画实现，SteppingLooper类可以控制弹簧的动画，只要设置动画执行的间隔时间即可
 */

public class SteppingLooper extends SpringLooper {
    private long mLastTime;
    private boolean mStarted;

    /**
     * 赋值开启状态，重置已执行时长
     */
    @Override
    public void start() {
        mStarted = true;
        mLastTime = 0;
    }



    /**
     * @param timestep 弹簧运行的时间间隔
     */
    public boolean step(long timestep) {
        boolean ret = false;
        if (mSpringSystem != null && mStarted) {
            final long time = mLastTime + timestep;
            mSpringSystem.loop(time);
            mLastTime = time;
            ret = mSpringSystem.getIsIdle();
        }
        return ret;
    }

    @Override
    public void stop() {
        mStarted = false;
    }
}
