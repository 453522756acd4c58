/*
 * Handler for retryWhen: each IOException, up to retries times, becomes a one-second timer whose
 * emission makes RxJava resubscribe. Any other error, or one past the limit, is re-emitted as an
 * error and ends the stream.
 */
package com.syvotix.baselib.retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 网络异常（IOException）时重新订阅，最多 retries 次，每次间隔一秒；其他错误直接交给下游
 */
public class RetryWhenHandler implements Function<Observable<Throwable>, ObservableSource<?>> {
    private static final long RETRY_DELAY_MS = 1000;
    private final int retries;
    private int retried;

    public RetryWhenHandler(int retries) {
        this.retries = retries;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // For example, with retries at 2, the third IOException is passed on as an error.
                if (throwable instanceof IOException && retried < retries) {
                    retried++;
                    return Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
