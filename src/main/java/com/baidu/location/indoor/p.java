/*
 * Smooths a stream of location fixes through shared state. a(BDLocation) stores the raw fix in c
 * and d. It also moves j to the midpoint of the old and new points, or straight to the new fix.
 * The task q, run on handler m, adds the correction from a(b) to the estimate e and hands the
 * result to listener a. b() clears the estimate and error history so the next fix starts fresh.
 */
package com.baidu.location.indoor;

import android.location.Location;
import android.os.Handler;

import com.baidu.location.BDLocation;

public class p {
	a a;
	Runnable o;
	/**
	 * Minimum milliseconds between two reports from q; a(long) changes it.
	 */
	long b = 450;
	private b d = null;
	b e = null;
	private b f = new b();
	private b g = new b();// 备用的状态向量
	private b h = new b();
	private b i = new b();
	/**
	 * 平滑后的{@link BDLocation}
	 */
	BDLocation j = null;
	BDLocation c;
	Handler m;
	private Runnable n;
	/**
	 * Time in ms of the last report; -1 lets the first report through.
	 */
	long k = -1;

	private boolean l = false;

	public p() {
		o = new r(this);
		n = new q(this);
		// Created on the constructing thread, so that thread needs a Looper.
		m = new Handler();
	}

	// PID-style correction: proportional, integral and differential terms of the error
	b a(b target) {
		b proportional;
		b integralTerm;
		b differentialTerm;
		b sum;
		if (d == null || target == null) {
			return null;
		}
		// Error is measured minus estimate. With d.a = 30.0001, target.a = 30.0 and an empty
		// history, the returned a is 0.2×0.0001 + 0.01×0.0001 = 0.000021.
		b error = d.a(target);
		this.i = this.i.b(error);
		// Change between the two errors kept from earlier calls, taken before they shift down one
		// slot.
		b errorDelta = this.h.a(this.f);
		this.f = new b(this.h);
		this.h = new b(error);
		proportional = this.h.a(0.2d);
		integralTerm = this.i.a(0.01d);
		differentialTerm = errorDelta.a(-0.02d);
		sum = proportional.b(integralTerm);
		return sum.b(differentialTerm);
	}

	public void a() {
		if (!this.l) {
			return;
		}
		this.l = false;
		this.m.removeCallbacks(this.o);
		b();
	}

	public void a(long interval) {
		this.b = interval;
	}

	public synchronized void a(BDLocation location) {
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();
		this.c = location;
		this.d = new b(latitude, longitude);
		if (this.e == null) {
			this.e = new b(latitude, longitude);
		}
		if (this.j == null) {
			this.j = new BDLocation(location);
		} else {
			double latitude2 = this.j.getLatitude();
			double longitude2 = this.j.getLongitude();
			double latitude3 = location.getLatitude();
			double longitude3 = location.getLongitude();
			float[] result = new float[2];
			Location.distanceBetween(latitude2, longitude2, latitude3, longitude3, result);
			// distanceBetween gives metres. Beyond 10 m the smoothed point jumps to the fix;
			// nearer fixes are averaged, e.g. latitudes 30.0 and 30.00002 give 30.00001.
			if (result[0] > 10) {
				this.j.setLatitude(latitude3);
				this.j.setLongitude(longitude3);
			} else {
				this.j.setLatitude((latitude2 + latitude3) / 2.0d);
				this.j.setLongitude((longitude2 + longitude3) / 2.0d);
			}
		}

	}

	public void b() {
		this.k = -1;
		this.e = null;
		this.d = null;
		this.f = new b();
		this.g = new b();
		this.h = new b();
		this.i = new b();
		this.j = null;
	}

	public boolean c() {
		return this.l;
	}

	/**
	 * Two-component vector (latitude, longitude in use); every operation returns a new instance
	 * and leaves this one unchanged.
	 */
	class b {
		public double a = 0;
		public double b = 0;

		public b() {
		}

		public b(b origin) {
			this.a = origin.a;
			this.b = origin.b;
		}

		public b(double first, double second) {
			this.a = first;
			this.b = second;
		}

		public b b(b v) {
			return new b(this.a + v.a, this.b + v.b);
		}

		public b a(double factor) {
			return new b(this.a * factor, this.b * factor);
		}

		/**
		 * True only when both components are non-zero and smaller than limit in magnitude.
		 */
		public boolean b(double limit) {
			double absA = Math.abs(this.a);
			double absB = Math.abs(this.b);
			return absA > 0 && absA < limit && absB > 0 && absB < limit;
		}

		public b a(b v) {
			return new b(this.a - v.a, this.b - v.b);
		}
	}

	public interface a {
		void a(BDLocation location);
	}
}
