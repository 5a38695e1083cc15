/*
 * Event handler that, on each event, reports through the notifier on RuntimeServices' shared
 * instance. It passes the stored context, the event name, the session identifier as a string and
 * the details token.
 */
package app.core;

import android.content.Context;
import runtime.RuntimeServices;

public final class NotificationDispatcher implements EventHandler
{
	public final Context context;
	public final EventInfo event;
	public final Session session;
	public final SessionDetails details;
	public final int kind;

	public NotificationDispatcher(Context context, EventInfo event, Session session, SessionDetails details, int kind)
	{
		this.kind = kind;
		this.context = context;
		this.event = event;
		this.session = session;
		this.details = details;
	}

	@Override
	public final void onEvent()
	{
		switch (this.kind)
		{
			case 0:
				// session.identifier must be non-null, since toString() is called on it.
				RuntimeServices.instance.notifier.report(this.context, this.event.name, this.session.identifier.toString(), this.details.token);
				break;

			default:
				RuntimeServices.instance.notifier.report(this.context, this.event.name, this.session.identifier.toString(), this.details.token);
				break;
		}
	}
}
