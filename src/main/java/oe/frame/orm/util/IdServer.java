/*
 * Hands out string ids taken from random UUIDs in their standard text form.
 */
package oe.frame.orm.util;

import java.util.UUID;

public class IdServer
{
	/**
	 * A fresh unique id on every call.
	 */
	public static String uuid()
	{
		return UUID.randomUUID().toString();
	}
}
