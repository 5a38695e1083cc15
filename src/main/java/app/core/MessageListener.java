/*
 * Applies string-valued settings to a DebugSettings owner, and type chooses which key is read.
 * Type 0 reads "gesture". Type 1 reads "policy_violations", but only while a client flag is set.
 * Any other type reads "test_mode_enabled". A missing or empty value leaves the owner unchanged.
 */
package app.core;

import android.text.TextUtils;

import app.client.ClientSettings;

import java.util.HashMap;
import java.util.Map;

public final class MessageListener implements ConfigUpdater {
    public final int type;
    public final DebugSettings owner;

    @Override
    public final void applyConfig(Map mapOfStringString) {
        switch (type) {
            case 0: {
                // The map is cast to HashMap, so any other Map implementation throws
                // ClassCastException here.
                String value = (String)((HashMap)mapOfStringString).get("gesture");
                if (!TextUtils.isEmpty(value)) {
                    byte b = -1;
                    int hash = value.hashCode();
                    // The switch on the hash narrows the choice, and equals then guards against a
                    // collision. A non-empty value that is not recognized, such as "tap", leaves b
                    // at -1 and sets GestureType.NONE.
                    switch (hash) {
                        case 109399814: {
                            if (value.equals("shake")) {
                                b = 0;
                            }
                        } break;
                        case 97520651: {
                            if (value.equals("flick")) {
                                b = 1;
                            }
                        } break;
                    }
                    switch (b) {
                        case 0: {
                            owner.setGesture(GestureType.SHAKE, true);
                        } break;
                        case 1: {
                            owner.setGesture(GestureType.FLICK, true);
                        } break;
                        default: {
                            owner.setGesture(GestureType.NONE, true);
                        } break;
                    }
                }
            } break;
            case 1: {
                if ((Boolean) ClientSettings.instance.flags.get(Flags.reportPolicyViolations)) {
                    String string = (String)((HashMap)mapOfStringString).get("policy_violations");
                    if (!TextUtils.isEmpty(string)) {
                        DebugSettings owner;
                        // The write happens while holding the owner's monitor.
                        synchronized (owner = this.owner) {
                            owner.policyViolations = string;
                        }
                    }
                }
            } break;
            default: {
                String string = (String)((HashMap)mapOfStringString).get("test_mode_enabled");
                if (!TextUtils.isEmpty(string)) {
                    // Only the exact string "true" enables test mode, so "TRUE" or "1" disables
                    // it.
                    this.owner.setTestMode(string.equals("true"));
                }
            } break;
        }
    }

    public MessageListener(DebugSettings settings, int n) {
        this.type = n;
        this.owner = settings;
    }
}
