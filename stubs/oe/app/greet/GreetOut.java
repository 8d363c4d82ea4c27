package oe.app.greet;

/**
 * Stand-in out-param bean of GreetBean.
 */
public class GreetOut
{
	private String greeting;

	public String getGreeting()
	{
		return greeting;
	}
}
