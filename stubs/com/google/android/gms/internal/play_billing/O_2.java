// Stand-in for the plugin's runnable that hands a link event to the Flutter host (kind 5).
package com.google.android.gms.internal.play_billing;

import channel.MethodBridge;

import events.LinkEventSender;

public final class O_2 implements Runnable {
    private final Object target;
    private final Object arg;
    private final int kind;

    public O_2(Object target, boolean marker, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                MethodBridge bridge = ((LinkEventSender) target).plugin.channel;
                if (bridge != null) {
                    bridge.invoke("linkEventCallbackName", arg.toString(), null);
                }
                return;
        }
    }
}
