/*
 * Periodic filter step for p: it corrects the estimate e, reports it when due, then reposts p.o on
 * p's handler after 450 ms.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

class q implements Runnable {
   final p a;

   q(p smoother) {
       this.a = smoother;
   }

   @Override
   public void run() {
       BDLocation location;
       long currentTime;
       p smoother = this.a;
       p.b correction = smoother.a(smoother.e);
       if (!(correction == null || this.a.a == null)) {
           p smoother2 = this.a;
           smoother2.e = smoother2.e.b(correction);
           currentTime = System.currentTimeMillis();
           // Reports only when the correction is not tiny in both components and more than p.b ms
           // have passed since the last report time k.
           if (!correction.b(2.0E-6d) && currentTime - this.a.k > this.a.b) {
               location = new BDLocation(this.a.c);
               location.setLatitude(this.a.e.a);
               location.setLongitude(this.a.e.b);
               this.a.a.a(location);
               this.a.k = currentTime;
           }
       }
       this.a.m.postDelayed(this.a.o, 450);
   }
}
