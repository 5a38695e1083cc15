/*
 * Forwards overlay events to an optional AdListener and, for close and show, also notifies the
 * AdLoaderController. A null delegate is skipped while the controller is still notified.
 */
package app.core;

import listener.AdListener;

public final class DelegatingAdListener implements AdListener {
	public final AdLoaderController controller;
	public final AdListener delegate;

	public DelegatingAdListener(AdLoaderController controller, AdListener delegate) {
		this.controller = controller;
		this.delegate = delegate;
	}

	@Override
	public final void onClosed(int error) {
		if(this.delegate != null) {
			this.delegate.onClosed(error);
		}

		// Runs after the delegate, whether or not one is present.
		this.controller.handleOverlayClosed();
	}

	@Override
	public final void onPaused() {
		if(this.delegate != null) {
			this.delegate.onPaused();
		}

	}

	@Override
	public final void onResumed() {
		if(this.delegate != null) {
			this.delegate.onResumed();
		}

	}

	/**
	 * User-leave and back-press events are not forwarded.
	 */
	@Override
	public final void onUserLeaveHint() {
	}

	@Override
	public final void onShown() {
		if(this.delegate != null) {
			this.delegate.onShown();
		}

		this.controller.handleOverlayShown();
	}

	@Override
	public final void onBackPressed() {
	}
}
