/*
 * Handles push broadcasts by reading the intent's extras and switching on the action string. Each
 * case reaches injected components and then an overridable hook. For both open actions, dismiss
 * and button clicks, the b0 instance is called before the hook, so the hook runs afterwards.
 * Carousel navigation goes only to NMCarouselManager.build and has no hook. Subclasses add
 * behaviour by overriding the empty protected methods.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Lazy;

public class ObsalioPushBroadcastReceiver extends BroadcastReceiver {

    /**
     * Actions are matched by exact string in onReceive, so senders must use these constants
     * verbatim.
     */
    public static final String ACTION_PUSH_REGISTER = "com.obsalio.push.intent.REGISTER";
    public static final String ACTION_PUSH_RECEIVE = "com.obsalio.push.intent.RECEIVE";
    public static final String ACTION_PUSH_OPEN = "com.obsalio.push.intent.OPEN";
    public static final String ACTION_PUSH_DISMISS = "com.obsalio.push.intent.DISMISS";
    public static final String ACTION_PUSH_BUTTON_CLICKED = "com.obsalio.push.intent.BUTTON";

    public static final String ACTION_CAROUSEL_PUSH_OPEN = "com.obsalio.push.intent.carousel.OPEN";
    public static final String ACTION_CAROUSEL_PUSH_NEXT = "com.obsalio.push.intent.carousel.NEXT";
    public static final String ACTION_CAROUSEL_PUSH_PREV = "com.obsalio.push.intent.carousel.PREV";
    public static final String ACTION_CAROUSEL_PUSH_ITEM = "com.obsalio.push.intent.carousel.ITEM";

    /**
     * Each Lazy resolves its dependency on the first getValue() call, not when the receiver is
     * constructed.
     */
    private final Lazy<b0> pushManager =
        ObsalioKoinJavaComponent.inject(b0.class);
    private final Lazy<NMCarouselManager> carouselManager =
        ObsalioKoinJavaComponent.inject(NMCarouselManager.class);

    private final Lazy<ObsalioLogger> logger =
        ObsalioKoinJavaComponent.inject(ObsalioLogger.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Bundle bundle = intent.getExtras();
        // With no extras, only the error is logged. No component or hook runs, even for
        // registration.
        if (bundle == null) {
            logger.getValue().e("Bundle was null!! - OnReceive!!");
            return;
        }

        // This is read for every action. Bundle.getInt yields 0 when the key is absent.
        int notificationId = bundle.getInt("key.notification.id");
        switch (action) {
            case ACTION_PUSH_REGISTER:
                String senderId = bundle.getString("key.sender.id");
                String token = bundle.getString("key.token");
                onPushRegister(context, senderId, token);
                break;
            case ACTION_PUSH_RECEIVE:
                // Receiving hands the object from x.a straight to the hook, with no b0 call.
                ObsalioPushObject pushObjectOnReceive = x.a(bundle);
                onPushReceive(context, bundle, pushObjectOnReceive);
                break;
            case ACTION_PUSH_OPEN: {
                ObsalioPushObject pushObject = x.a(bundle);
                pushManager.getValue().b(context, pushObject);
                onPushOpen(context, bundle, pushObject);
                break;
            }
            // All three navigation actions share one build call on the whole bundle and reach no
            // hook.
            case ACTION_CAROUSEL_PUSH_NEXT:
            case ACTION_CAROUSEL_PUSH_PREV:
            case ACTION_CAROUSEL_PUSH_ITEM:
                carouselManager.getValue().build(bundle);
                break;
            case ACTION_CAROUSEL_PUSH_OPEN: {
                ObsalioPushObject pushObject = x.a(bundle);
                // The start index is stored under a key supplied by NMCarouselManager and is 0 if
                // missing.
                int currentIndex = bundle.getInt(NMCarouselManager.getKEY_CAROUSEL_PUSH_START_INDEX());
                pushManager.getValue().a(context, pushObject, notificationId, currentIndex);
                onPushOpen(context, bundle, pushObject);
                break;
            }
            case ACTION_PUSH_DISMISS: {
                ObsalioPushObject pushObject = x.a(bundle);
                pushManager.getValue().a(pushObject, notificationId);

                onPushDismiss(context, bundle, pushObject);
                break;
            }
            case ACTION_PUSH_BUTTON_CLICKED: {
                ObsalioPushObject pushObject = x.a(bundle);
                ObsalioInteractiveAction interactiveAction = null;
                // When the object is null, interactiveAction stays null and both nulls are still
                // passed on below. Otherwise a clicked index of 1 selects the second action. Its
                // custom JSON and id replace the push object's before the b0 call and the hook, so
                // both see the button's values.
                if (pushObject != null) {
                    int notificationButtonIndex = bundle.getInt("key.clicked.button.index");
                    interactiveAction = pushObject.getInteractiveActions().get(notificationButtonIndex);
                    pushObject.setCustomJson(interactiveAction.getCustomJson());
                    pushObject.setActionId(interactiveAction.getId());
                }

                pushManager.getValue().a(context, pushObject, interactiveAction, notificationId);
                onPushButtonClicked(context, bundle, pushObject);
                break;
            }
            // Unrecognised actions are logged at debug level and trigger no hook.
            default:
                logger.getValue().d("Unknown action has been received!");
        }
    }

    /**
     * The hooks are empty by default. Each runs after the component calls for its action in
     * onReceive.
     */
    protected void onPushRegister(Context context, String senderId, String token) {
    }

    protected void onPushReceive(Context context, Bundle bundle, ObsalioPushObject pushObject) {
    }

    protected void onPushOpen(Context context, Bundle bundle, ObsalioPushObject pushObject) {
    }

    protected void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject pushObject) {
    }

    protected void onPushDismiss(Context context, Bundle bundle, ObsalioPushObject pushObject) {
    }
}
