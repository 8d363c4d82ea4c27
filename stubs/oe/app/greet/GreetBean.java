package oe.app.greet;

import oe.mid.soa.bean.OecBean;
import oe.mid.soa.bean.SoaBean;
import oe.mid.soa.bean.SoaBeanTools;

/**
 * Stand-in application bean: the real OecBean classes are the applications' own. Registered in
 * bean.properties as greet, it greets the name given in its in-param.
 */
public class GreetBean implements OecBean
{
	public SoaBean inParamDescription()
	{
		SoaBeanTools.create(GreetIn.class);
		return SoaBeanTools.fromXml(GreetIn.class);
	}

	public SoaBean outParamDescription()
	{
		SoaBeanTools.create(GreetOut.class);
		return SoaBeanTools.fromXml(GreetOut.class);
	}

	@SuppressWarnings("unchecked")
	public SoaBean todo(SoaBean bean)
	{
		SoaBean out=outParamDescription();
		out.getValues().put("greeting", "Hello, "+bean.getValues().get("name"));
		return out;
	}
}
