/*
 * Stand-in for the Baidu location SDK's own class com.baidu.location.indoor.r (the SDK's names are
 * obfuscated): the runnable the smoother p keeps as p.o. Each run performs one smoothing step
 * (q: move p.e toward the target and publish it when due); that step posts p.o again after
 * 450 ms, so p.o keeps the loop going until p.a() removes it from p.m.
 */
package com.baidu.location.indoor;

final class r implements Runnable {
    final p a;

    r(p smoother) {
        this.a = smoother;
    }

    @Override
    public void run() {
        new q(this.a).run();
    }
}
