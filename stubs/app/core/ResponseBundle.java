// Stand-in for the ads SDK: a received response; its body carries the payload.
package app.core;

public final class ResponseBundle {
    public final Body body;

    public ResponseBundle(Body body) {
        this.body = body;
    }

    public static final class Body {
        public final Object payload;

        public Body(Object payload) {
            this.payload = payload;
        }
    }
}
