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
		// Both branches report the same four values; kind only picks the branch.
		switch (this.kind)
		{
			case 0:
				Context context = this.context;
				EventInfo event = this.event;
				Session session = this.session;
				SessionDetails details = this.details;

				// session.identifier must not be null, because toString is called on it.
				RuntimeServices.instance.notifier.report(context, event.name, session.identifier.toString(), details.token);
				break;

			default:
				Context context2 = this.context;
				EventInfo event2 = this.event;
				Session session2 = this.session;
				SessionDetails details2 = this.details;

				RuntimeServices.instance.notifier.report(context2, event2.name, session2.identifier.toString(), details2.token);
				break;
		}
	}
}
