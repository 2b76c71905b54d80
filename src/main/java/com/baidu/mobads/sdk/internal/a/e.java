/*
 * Builds a c from a listener and turns each call into a decoded event name plus arguments passed
 * to delegate.a. The interface getters and setTarget forward straight to the delegate.
 * a(IAdInterListener) must first be called with a non-null listener; until then delegate is null
 * and every other method except handleEvent throws NullPointerException.
 */
package com.baidu.mobads.sdk.internal.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.strings.codec.text.TextDecoder;

import java.util.Map;

import app.util.text.codec.impl.StringDecoder;

// Forwards each call to the wrapped c under its event name
public class e implements a {

    /**
     * Set only by a(IAdInterListener); a null listener keeps whatever delegate was there before.
     */
    private c delegate;

    public void a(IAdInterListener listener) {
        if (listener != null) {
            // Passes this object as the a-typed handler, so events handed back to it reach
            // handleEvent below.
            this.delegate = c.a(listener, this);
        }
    }

    public void b(@Nullable Bundle savedInstanceState) {
        // The bundle is forwarded as given, null included.
        this.delegate.a(TextDecoder.decode(new byte[]{}, 245), savedInstanceState);
    }

    public void c() {
        this.delegate.a(TextDecoder.decode(new byte[]{}, 163));
    }

    public void d() {
        this.delegate.a(StringDecoder.takePerformance(new byte[]{}, 185));
    }

    public void e() {
        this.delegate.a(StringDecoder.takePerformance(new byte[]{}, 11));
    }

    public void f() {
        this.delegate.a(StringDecoder.takePerformance(new byte[]{}, 29));
    }

    public void a(Context context) {
        this.delegate.a(TextDecoder.decode(new byte[]{}, 66), context);
    }

    public void b() {
        this.delegate.a(TextDecoder.decode(new byte[]{}, 58));
    }

    public void g() {
        this.delegate.a(StringDecoder.takePerformance(new byte[]{}, 234));
    }

    @Override
    public int getCode() {
        return this.delegate.getCode();
    }

    @Override
    public Map<String, Object> getData() {
        return this.delegate.getData();
    }

    @NonNull
    @Override
    public IAdInterListener getDelegator() {
        return this.delegate.getDelegator();
    }

    @Override
    public String getMessage() {
        return this.delegate.getMessage();
    }

    @Override
    public Object getTarget() {
        return this.delegate.getTarget();
    }

    @Override
    public String getType() {
        return this.delegate.getType();
    }

    @Override
    public Object handleEvent(String type, String message, Object[] data) {
        return null;
    }

    public void a(@Nullable Bundle outstate) {
        this.delegate.a(TextDecoder.decode(new byte[]{}, 140), outstate);
    }

    @Nullable
    public View a(LayoutInflater inflater, @Nullable ViewGroup group, Bundle savedInstanceState) {
        // Only a View result is returned; null or any other object gives null.
        Object result = this.delegate.a(StringDecoder.takePerformance(new byte[]{}, 214), inflater, group, savedInstanceState);
        if (result instanceof View) {
            return (View) result;
        }
        return null;
    }

    public void a() {
        this.delegate.a(TextDecoder.decode(new byte[]{}, 50));
    }

    @Override
    public void setTarget(Object target) {
        this.delegate.setTarget(target);
    }
}
