/*
 * Maps in-app messages between server responses, the InAppMessage model and a flat stored entity
 * (di8) with an optional segment record (nng). toInAppMessages converts a batch of responses,
 * toEntity flattens a message's nested content and segment retry data into nullable columns, and
 * toInAppMessage parses the stored JSON back with Gson and reattaches the saved segment state.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.reteno.core.data.remote.model.iam.displayrules.async.AsyncDisplayRules;
import com.reteno.core.data.remote.model.iam.displayrules.async.AsyncRuleRetryParams;
import com.reteno.core.data.remote.model.iam.displayrules.async.SegmentRule;
import com.reteno.core.data.remote.model.iam.message.InAppMessage;
import com.reteno.core.data.remote.model.iam.message.InAppMessageContent;
import com.reteno.core.data.remote.model.iam.message.InAppMessageResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class InAppMessageMapper {
    public static final ArrayList toInAppMessages(List responses) {
        // Results are collected in the list from k11.v, in response order.
        ArrayList messages = k11.v(responses);
        for (InAppMessageResponse it : (List<InAppMessageResponse>) responses) {
            InAppMessage message;
            try {
                // Content, last show time and show count start as null, null and 0L; the display
                // rules are passed both as they are and through ii8.a.
                message = new InAppMessage(it.getMessageId(), it.getMessageInstanceId(), it.getDisplayRules(),
                        ii8.a(it.getDisplayRules()), null, null, 0L, 112, null);
            } catch (Throwable e) {
                e.printStackTrace();
                message = null;
            }

            if (message != null) {
                messages.add(message);
            }
        }

        return messages;
    }

    public static final di8 toEntity(InAppMessage message) {
        long messageId = message.getMessageId();
        long messageInstanceId = message.getMessageInstanceId();
        // Display rules are stored as JSON text; getDisplayRulesJson must not return null here.
        String displayRules = message.getDisplayRulesJson().toString();
        InAppMessageContent content = message.getContent();
        Long noRetryAfter = null;
        nng segmentEntity = null;
        InAppMessageContent.InAppLayoutType layoutType;
        String layoutKey;
        // Each optional link (content, layout type, model, layout params, position) is
        // null-checked, so a gap becomes a null column instead of an exception.
        if (content != null && (layoutType = content.getLayoutType()) != null) {
            layoutKey = layoutType.getKey();
        } else {
            layoutKey = null;
        }
        InAppMessageContent modelContent = message.getContent();
        JsonElement model;
        String modelJson;
        if (modelContent != null && (model = modelContent.getModel()) != null) {
            modelJson = model.toString();
        } else {
            modelJson = null;
        }
        InAppMessageContent layoutContent = message.getContent();
        InAppMessageContent.InAppLayoutParams layoutParams;
        InAppMessageContent.InAppLayoutParams.Position position;
        String positionKey;
        if (layoutContent != null && (layoutParams = layoutContent.getLayoutParams()) != null
                && (position = layoutParams.getPosition()) != null) {
            positionKey = position.getKey();
        } else {
            positionKey = null;
        }
        Long lastShowTime = message.getLastShowTime();
        long showCount = message.getShowCount();
        // toInAppMessage reads message id, instance id, rules, last show time, show count, layout
        // type, model and position back from fields c to j.
        di8 entity = new di8(null, 0L, messageId, messageInstanceId, displayRules, lastShowTime, showCount,
                layoutKey, modelJson, positionKey);
        AsyncDisplayRules async = message.getDisplayRules().getAsync();
        if (async != null) {
            SegmentRule segment = async.getSegment();
            if (segment != null) {
                AsyncRuleRetryParams retryParams;
                AsyncRuleRetryParams laterRetryParams;
                // With no retry params, both the status code and retry-after are stored as null.
                segmentEntity = new nng(segment.getSegmentId(), segment.isInSegment(),
                        segment.getLastCheckedTimestamp(),
                        (retryParams = segment.getRetryParams()) != null
                                ? Integer.valueOf(retryParams.getStatusCode()) : null,
                        (laterRetryParams = segment.getRetryParams()) != null
                                ? laterRetryParams.getRetryAfter() : noRetryAfter);
            }
        }
        // Stays null when the rules carry no async part or no segment.
        entity.k = segmentEntity;
        return entity;
    }

    public static final InAppMessage toInAppMessage(di8 entity) {
        String displayRules = entity.e;
        // The rules text is parsed back with Gson; ii8.a is then recomputed from it, as in
        // toInAppMessages.
        JsonObject rulesJson = (JsonObject) new com.google.gson.Gson().fromJson(displayRules, JsonObject.class);
        String model = entity.i;
        AsyncRuleRetryParams retryParams = null;
        String layoutType;
        InAppMessageContent content;
        // Content is rebuilt only when both the model and the layout type were stored; a missing
        // position only leaves the layout params null.
        if (model != null && (layoutType = entity.h) != null) {
            long messageInstanceId = entity.d;
            InAppMessageContent.InAppLayoutType type = InAppMessageContent.InAppLayoutType.Companion.from(layoutType);
            String position = entity.j;
            InAppMessageContent.InAppLayoutParams layoutParams = position != null
                    ? new InAppMessageContent.InAppLayoutParams(
                            InAppMessageContent.InAppLayoutParams.Position.Companion.from(position))
                    : null;
            JsonElement element = (JsonElement) new com.google.gson.Gson().fromJson(model, JsonElement.class);
            content = new InAppMessageContent(messageInstanceId, type, layoutParams, element);
        } else {
            content = null;
        }
        InAppMessage message = new InAppMessage(entity.c, entity.d, rulesJson, ii8.a(rulesJson), content, entity.f,
                entity.g);
        nng segmentEntity = entity.k;
        // Example: a saved record for segment 7 is restored when the parsed rules also name
        // segment 7, but is ignored if they now name segment 8.
        if (segmentEntity != null) {
            long segmentId = segmentEntity.a;
            AsyncDisplayRules async = message.getDisplayRules().getAsync();
            SegmentRule segment;
            if (async != null) {
                segment = async.getSegment();
            } else {
                segment = null;
            }
            // Restore the stored segment state only when it belongs to the same segment
            if (segment != null && segment.getSegmentId() == segmentId) {
                AsyncDisplayRules currentAsync = message.getDisplayRules().getAsync();
                // A new SegmentRule replaces the parsed one with the saved membership and last
                // check time, plus retry params only when a status code was stored.
                SegmentRule rule = new SegmentRule(segmentId);
                rule.setInSegment(segmentEntity.b);
                rule.setLastCheckedTimestamp(segmentEntity.c);
                Number statusCode = segmentEntity.d;
                if (statusCode != null) {
                    int code = statusCode.intValue();
                    retryParams = new AsyncRuleRetryParams(code, segmentEntity.e);
                }
                rule.setRetryParams(retryParams);
                currentAsync.setSegment(rule);
            }
        }
        return message;
    }
}
