/*
 * Background task whose onPostExecute casts the result to String and, when a TaskCallback is set,
 * clears its runningTask before calling onTaskDone.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class StringResultTask
		extends AsyncTask
{
	public TaskCallback callback;
	public final TaskOwner owner;

	public StringResultTask( TaskOwner owner )
	{
		this.owner = owner;
	}

	public void finishWith( String result )
	{
		TaskCallback current = this.callback;
		if ( current != null )
		{
			current.runningTask = null;
			current.onTaskDone();
		}
	}

	@Override
	public void onPostExecute( Object result )
	{
		this.finishWith( (String) result );
	}
}
