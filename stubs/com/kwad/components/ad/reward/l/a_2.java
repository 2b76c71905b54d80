// stand-in for the ad SDK's reward task group base under its short name: a task made of tasks, counting those still open
package com.kwad.components.ad.reward.l;

public abstract class a_2 extends b_2 {
    public abstract java.util.List<c> jP();
    public abstract int jQ();
}
