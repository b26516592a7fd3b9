/*
 * Turns a push Intent into a PushMessage, checks its signature and passes its text to a callback,
 * reporting a stats event at each step. checkMessage and dispatch take a plain Object and cast it
 * to PushMessage, so they expect what parseMessage builds. Each stats event is keyed by the
 * message's package name, task id, sequence id and timestamp.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.MessageCallback;
import handler.BaseMessageHandler;
import handler.MessageValidator;
import logging.Logger;
import model.PushMessage;
import stats.StatsReporter;
import tracking.RequestBuilder;

public class PushMessageHandler extends BaseMessageHandler {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public String getType() {
        return "message";
    }

    @Override
    public void dispatch(Context ctx, Intent intent, Object message, MessageCallback callback) {
        deliverMessage(ctx, intent, (PushMessage) message, callback);
    }

    @Override
    public boolean checkMessage(Context ctx, Object message, Intent intent) {
        return validateMessage(ctx, (PushMessage) message, intent);
    }

    @Override
    public PushMessage parseMessage(Context ctx, Intent intent) {
        // Extras that are absent leave their fields null. Any exception turns into a null result,
        // which deliverMessage treats as nothing to deliver.
        Logger.log(tag, "getMessage start");
        try {
            PushMessage pm = new PushMessage();
            pm.setTaskId(intent.getStringExtra("extra_app_push_task_Id"));
            pm.setSeqId(intent.getStringExtra("extra_app_push_seq_Id"));
            pm.setContent(intent.getStringExtra("message"));
            pm.setTimestamp(intent.getStringExtra("extra_app_push_task_timestamp"));
            pm.setMsgEs(intent.getStringExtra("msg_es"));
            pm.setPackageName(ctx.getPackageName());
            Logger.log(tag, "getMessage success");
            return pm;
        } catch (Exception e) {
            Logger.logError(tag, "getMessage error, " + e.getMessage());
            return null;
        }
    }

    public void deliverMessage(Context context, Intent intent, PushMessage pm, MessageCallback callback) {
        if (pm != null) {
            // The delivered event is reported for any non-null message, even when there is no
            // callback or the content is empty.
            StatsReporter.reportDelivered(context, pm.getPackageName(), pm.getTaskId(), pm.getSeqId(), pm.getTimestamp());
            if (callback != null && !TextUtils.isEmpty(pm.getContent())) {
                // The event id comes only from the task id, sequence id and timestamp, so two
                // messages that share these three values get the same id.
                String eventId = RequestBuilder.create()
                    .setTaskId(pm.getTaskId())
                    .setSeqId(pm.getSeqId())
                    .setTimestamp(pm.getTimestamp())
                    .build()
                    .getEventId();
                callback.onMessage(context, pm.getContent(), eventId);
            }
        }
    }

    public boolean validateMessage(Context ctx, PushMessage pm, Intent intent) {
        String fingerprint = pm.getMsgEs();
        // Messages without a signature are accepted as they are
        if (TextUtils.isEmpty(fingerprint)) {
            StatsReporter.reportUnsigned(ctx, pm.getPackageName(), pm.getTaskId(), pm.getSeqId(), pm.getTimestamp());
            return true;
        }
        // The check covers the content and the timestamp against the msg_es value. A failure is
        // reported and returns false, while a pass returns true with no report.
        boolean isValid = MessageValidator.verify(ctx, pm.getContent(), pm.getTimestamp(), fingerprint);
        if (!isValid) {
            StatsReporter.reportInvalid(ctx, pm.getPackageName(), pm.getTaskId(), pm.getSeqId(), pm.getTimestamp());
        }
        return isValid;
    }
}
