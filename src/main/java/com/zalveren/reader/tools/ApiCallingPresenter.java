/*
 * Base for presenters that keep their RxJava subscriptions in one composite so clear can cancel
 * all of them at once.
 */
package com.zalveren.reader.tools;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class ApiCallingPresenter {
    private static final String TAG = ApiCallingPresenter.class.getSimpleName();

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Subscription mSubscription;

    protected void callApi(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * Unsubscribes the previous single-slot subscription before tracking the new one, so at most
     * one call of this kind runs.
     */
    protected void callApiOnlyOnce(Subscription subscription) {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

        mSubscription = subscription;
        mSubscriptions.add(subscription);
    }

    public void clear() {
        mSubscription = null;
        mSubscriptions.clear();
    }
}
