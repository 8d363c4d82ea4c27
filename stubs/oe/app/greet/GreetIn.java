package oe.app.greet;

/**
 * Stand-in in-param bean of GreetBean.
 */
public class GreetIn
{
	private String name;

	public String getName()
	{
		return name;
	}
}
