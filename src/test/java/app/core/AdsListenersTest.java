/*
 * Checks the small listener, adapter and proxy classes that turn one callback into another. One
 * Recorder implements every target interface and appends a short string per call to the shared
 * calls list, so each block fires events and compares the exact ordered list, clearing it first.
 * RecordingBinder plays the remote end of the binder proxies and logs each transaction's code with
 * its first argument. The last test drives the notification, session, settings and threshold
 * listeners, switching FlagStore flags that it restores in finally.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import app.dynamic.ObjectWrapper;
import common.TestOverride;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.RuntimeServices;
import wrapper.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class AdsListenersTest {
    /**
     * JUnit makes a new instance per test, so each test starts with its own empty list.
     */
    final List<String> calls = new ArrayList<>();

    /** Records every call it gets, for the listeners and targets below. */
    final class Recorder implements AdLifecycleListener, AdClickListener, AdImpressionListener, RewardListener,
            listener.AdListener, AdLoaderController, MediationAdapter, HostedView, StateObserver, OnceListener, SetClearedListener,
            CallbackTarget, CallbackReceiver, CallbackCodeListener {
        public void notifyOpened() { calls.add("opened"); }
        public void notifyClosed(int reason) { calls.add("closed " + reason); }
        public void notifyClicked() { calls.add("clicked"); }
        public void notifyStarted() { calls.add("started"); }
        public void notifyCompleted() { calls.add("completed"); }
        public void notifyLeftApplication() { calls.add("left"); }
        public void notifyRewarded(RewardItem reward) { calls.add("rewarded " + reward.amount); }
        public void onClosed(int reason) { calls.add("onClosed " + reason); }
        public void onPaused() { calls.add("onPaused"); }
        public void onResumed() { calls.add("onResumed"); }
        public void onUserLeaveHint() { calls.add("leaveHint"); }
        public void onShown() { calls.add("onShown"); }
        public void onBackPressed() { calls.add("back"); }
        public void handleOverlayClosed() { calls.add("controller closed"); }
        public void handleOverlayShown() { calls.add("controller shown"); }
        /**
         * Throws instead of recording, and the expected list has no pause entry for the adapter.
         * The wrapper's pause path therefore has to absorb the RemoteException for the test to
         * pass.
         */
        public void pause() throws RemoteException { throw new RemoteException("gone"); }
        public void resume() { calls.add("adapter resume"); }
        public void destroy() { calls.add("destroy"); }
        /**
         * Logs only whether the wrapped value is a Context; the expected list shows the adapter's
         * destroy path calling attachContext before destroy.
         */
        public void attachContext(WrappedObject context) { calls.add("attach " + (context.value instanceof Context)); }
        public void onPause() { calls.add("view pause"); }
        public void onResume() { calls.add("view resume"); }
        public void onReleased() { calls.add("released"); }
        public void onDisplayed() { calls.add("displayed"); }
        public void onDispatch() { calls.add("dispatched"); }
        public void onCleared() { calls.add("cleared"); }
        public void setCallback(CallbackValue callback) { calls.add("setCallback " + callback.code); }
        public void receiveCallback(CallbackValue callback) { calls.add("receiveCallback " + callback.code); }
        public void onCallbackCode(int code) { calls.add("onCallbackCode " + code); }
    }

    final Recorder recorder = new Recorder();

    /**
     * Wraps the listener in a one-entry set with the default execution mode, the input that
     * ObserverPublisher, SetOnceDispatcher and ObservableSet take.
     */
    private HashSet<ListenerEntry> setOf(Object listener) {
        return new HashSet<>(Arrays.asList(new ListenerEntry(listener, ExecutionModes.DEFAULT_MODE)));
    }

    @Test
    public void listenersForwardTheirCallbacks() {
        // All four roles are the same Recorder, so the list shows which AdEventListener callbacks
        // are forwarded and which are dropped.
        AdEventListener events = new AdEventListener(recorder, recorder, recorder, recorder);
        ObjectWrapper ad = new ObjectWrapper("ad");
        events.onAdOpened(ad);
        events.onAdLoaded(ad);
        events.onVideoStarted(ad);
        events.onVideoCompleted();
        events.onRewarded(ad, new RewardItem("coins", 5));
        events.onAdClicked(ad);
        events.onAdLeftApplication(ad);
        events.onAdClosed(ad);
        // onAdLoaded leaves no entry and onAdClosed forwards reason 4; the other events map one to
        // one in call order.
        assertEquals(Arrays.asList("opened", "started", "completed", "rewarded 5", "clicked", "left", "closed 4"), calls);

        calls.clear();
        // Each overlay event reaches the listener first and then the controller. onBackPressed
        // forwards nothing, and with a null listener onShown still reaches the controller.
        DelegatingAdListener overlay = new DelegatingAdListener(recorder, recorder);
        overlay.onShown();
        overlay.onBackPressed();
        overlay.onClosed(2);
        new DelegatingAdListener(recorder, null).onShown();
        assertEquals(Arrays.asList("onShown", "controller shown", "onClosed 2", "controller closed", "controller shown"), calls);

        calls.clear();
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 drives a MediationAdapterWrapper: pause hits the throwing Recorder.pause and
        // leaves no entry, resume forwards, and destroy attaches the context and then destroys.
        LifecycleAdapter adapter = new LifecycleAdapter(new MediationAdapterWrapper(recorder), 0);
        adapter.pause(context);
        adapter.resume(context);
        adapter.destroy(context);
        // Mode 1 treats the target as a HostedView and forwards pause and resume to onPause and
        // onResume; a null target in that mode is destroyed without any call or exception.
        LifecycleAdapter view = new LifecycleAdapter(recorder, 1);
        view.pause(context);
        view.resume(context);
        new LifecycleAdapter(null, 1).destroy(context);
        assertEquals(Arrays.asList("adapter resume", "attach true", "destroy", "view pause", "view resume"), calls);

        calls.clear();
        // onError forwards nothing, while onDisplay forwards every time, so two calls give two
        // entries.
        StateListener state = new StateListener(new ObserverPublisher(setOf(recorder)));
        state.onError(1);
        state.onRelease();
        state.onDisplay();
        state.onDisplay();
        assertEquals(Arrays.asList("released", "displayed", "displayed"), calls);

        calls.clear();
        // dispatchOnce reaches the listener only on the first call; the second adds nothing.
        SetOnceDispatcher once = new SetOnceDispatcher(setOf(recorder));
        once.dispatchOnce();
        once.dispatchOnce();
        new ObservableSet(setOf(recorder)).onCleared();
        assertEquals(Arrays.asList("dispatched", "cleared"), calls);

        calls.clear();
        CallbackValue callback = new CallbackValue(7);
        // The int picks the target method: 0 gives setCallback, 1 receiveCallback and 3
        // onCallbackCode, each carrying the value's code 7.
        new CallbackDispatcher(callback, 0).dispatch(recorder);
        new CallbackDispatcher(callback, 1).dispatch(recorder);
        new CallbackDispatcher(callback, 3).dispatch(recorder);
        assertEquals(Arrays.asList("setCallback 7", "receiveCallback 7", "onCallbackCode 7"), calls);
    }

    /** A binder for one interface that records each transaction's code and first value. */
    static final class RecordingBinder extends Binder {
        /**
         * The interface descriptor the incoming data must carry; enforceInterface rejects a parcel
         * written for another interface.
         */
        final String descriptor;
        final List<String> seen = new ArrayList<>();

        RecordingBinder(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            // Transactions for RemoteCallbackProxy carry two ints and all others one string, so an
            // entry reads like 3 1 9 or 2 timeout.
            seen.add(code + " " + (descriptor.equals(RemoteCallbackProxy.DESCRIPTOR) ? data.readInt() + " " + data.readInt() : data.readString()));
            // Writing no exception lets the proxy's reply read succeed, and returning true marks
            // the code as handled.
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void binderProxiesSendTheirCallsAsTransactions() {
        // The descriptor must match the one SignalCallbackProxy writes, or enforceInterface fails
        // in onTransact.
        RecordingBinder binder = new RecordingBinder("com.google.android.gms.ads.internal.signals.ISignalCallback");
        SignalCallbackProxy signals = new SignalCallbackProxy(binder);
        signals.onError("timeout");
        signals.onResult("adv", "sig", new Bundle());
        // onError goes out as code 2 and onResult as code 3; only the first string is logged, so
        // the signal and bundle are not checked.
        assertEquals(Arrays.asList("2 timeout", "3 adv"), binder.seen);
        // asBinder returns the very binder passed in, not a wrapper.
        assertSame(binder, new AppInstallAdLoadedListenerProxy(binder).asBinder());
        RecordingBinder callbacks = new RecordingBinder(RemoteCallbackProxy.DESCRIPTOR);
        // Mode 2 sends the callback through the remote proxy as transaction 3, whose two ints are
        // 1 and the value 9.
        new CallbackDispatcher(new CallbackValue(9), 2).dispatch(new RemoteCallbackProxy(callbacks));
        assertEquals(Arrays.asList("3 1 9"), callbacks.seen);
    }

    @Test
    public void eventsAndSettings() {
        Context context = RuntimeEnvironment.getApplication();
        UUID id = UUID.randomUUID();
        Session session = new Session(id, new TestOverride(true, "device-1"));
        new NotificationDispatcher(context, new EventInfo("impression"), session, new SessionDetails("tok"), 1).onEvent();
        // The report joins the package name, event name, session id and details token; peekFirst
        // reads the notifier's first queued entry.
        assertEquals(context.getPackageName() + " impression session=" + id + " token=tok", RuntimeServices.instance.notifier.reported.peekFirst());

        // The override's boolean decides the outcome: true copies its device id into
        // excludedTestIds, and false leaves the list null.
        new ContextListener(session).onEvent();
        assertEquals(Arrays.asList("device-1"), session.excludedTestIds);
        Session off = new Session(id, new TestOverride(false, "device-2"));
        new ContextListener(off).onEvent();
        assertNull(off.excludedTestIds);

        DebugSettings settings = new DebugSettings();
        HashMap<String, String> message = new HashMap<>();
        message.put("gesture", "flick");
        message.put("policy_violations", "v1");
        message.put("test_mode_enabled", "true");
        // Mode 0 reads gesture, mapping flick to FLICK and an unknown value such as wave to NONE.
        new MessageListener(settings, 0).applyConfig(message);
        assertEquals(GestureType.FLICK, settings.gesture);
        message.put("gesture", "wave");
        new MessageListener(settings, 0).applyConfig(message);
        assertEquals(GestureType.NONE, settings.gesture);
        // Mode 1 copies policy_violations only while Flags.reportPolicyViolations is on, so here
        // it stays null; mode 2 reads test_mode_enabled.
        new MessageListener(settings, 1).applyConfig(message);
        assertNull(settings.policyViolations);
        new MessageListener(settings, 2).applyConfig(message);
        assertTrue(settings.testMode);

        ThresholdTracker tracker = new ThresholdTracker();
        assertEquals(ConfigFlags.THRESHOLD.defaultValue, tracker.threshold);
        // With USE_RESPONSE_THRESHOLD off, a response carrying 720 leaves the threshold at 1080
        // rather than 720.
        tracker.onResponseReceived(new ResponseBundle(new ResponseBundle.Body(new ResponseInfo(720))));
        assertEquals(1080, tracker.threshold);
        // FlagStore.instance is shared across tests, so both flags are switched back in finally
        // even when an assertion fails.
        FlagStore.instance.set(ConfigFlags.USE_RESPONSE_THRESHOLD, true);
        FlagStore.instance.set(Flags.reportPolicyViolations, true);
        try {
            tracker.onResponseReceived(new ResponseBundle(new ResponseBundle.Body(new ResponseInfo(720))));
            assertEquals(720, tracker.threshold);
            // A bundle with a null body leaves the last threshold of 720 unchanged.
            tracker.onResponseReceived(new ResponseBundle(null));
            assertEquals(720, tracker.threshold);
            new MessageListener(settings, 1).applyConfig(message);
            assertEquals("v1", settings.policyViolations);
        } finally {
            FlagStore.instance.set(ConfigFlags.USE_RESPONSE_THRESHOLD, false);
            FlagStore.instance.set(Flags.reportPolicyViolations, false);
        }
    }
}
