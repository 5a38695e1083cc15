/*
 * Event handler whose only work is in onEvent: when the session's test override is present and
 * enabled, it replaces the session's excluded test IDs with a new list. That list holds the
 * override value, or is empty when the value is an empty string. The pause, resume and destroy
 * callbacks do nothing.
 */
package app.core;

import android.content.Context;
import common.TestOverride;

import java.util.ArrayList;

public final class ContextListener implements EventHandler, ContextLifecycle
{
	public final Session session;

	public ContextListener(Session session)
	{
		this.session = session;
	}

	/**
	 * Acts on the request's session, whose test override comes with the app's features.
	 */
	public ContextListener(Context context, FeatureInfo features, RequestConfig requestConfig, BuildInfo buildInfo, int kind)
	{
		this(new Session(requestConfig, features.testOverride));
	}

	@Override
	public final void onEvent()
	{
		TestOverride tag = this.session.testOverride;
		// A null or disabled override leaves excludedTestIds as it was rather than clearing it.
		if (tag != null && tag.enabled)
		{
			ArrayList testIdsToExclude = new ArrayList<>();
			if (!this.session.testOverride.value.isEmpty())
			{
				testIdsToExclude.add(this.session.testOverride.value);
			}
			// The list is replaced outright, so any IDs excluded earlier are dropped.
			this.session.excludedTestIds = testIdsToExclude;
		}
	}

	@Override
	public final void onPause(Context context)
	{
	}

	@Override
	public final void onResume(Context context)
	{
	}

	@Override
	public final void onDestroy(Context context)
	{
	}
}
