// Stand-in for PendingResultUtil.toTask's status listener: completes a Task from a PendingResult.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class PendingResultTaskListener implements PendingResult.StatusListener {
    private final PendingResult pendingResult;
    private final TaskCompletionSource source;
    private final PendingResultUtil.ResultConverter converter;

    public PendingResultTaskListener(PendingResult pendingResult, TaskCompletionSource source, PendingResultUtil.ResultConverter converter) {
        this.pendingResult = pendingResult;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(converter.convert(pendingResult.await(0, TimeUnit.MILLISECONDS)));
        } else {
            source.setException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
        }
    }
}
