package oe.mid.soa.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.MissingResourceException;

import oe.mid.soa.center.SoaCenterServiceImpl;
import oe.rmi.client.RmiEntry;

import org.junit.BeforeClass;
import org.junit.Test;

@SuppressWarnings("unchecked")
public class BeanServiceImplTest
{
	BeanService service;

	/**
	 * Runs once for the whole class, because a second createRegistry on the same port would throw.
	 */
	@BeforeClass
	public static void startCenter() throws Exception
	{
		SoaCenterServiceImpl.main(null);
	}

	/**
	 * JUnit builds a new instance for each test, so each test starts with its own BeanServiceImpl.
	 */
	public BeanServiceImplTest() throws Exception
	{
		service=new BeanServiceImpl();
	}

	@Test
	public void inParamDescriptionIsKeptUnderAFreshLsh() throws Exception
	{
		SoaBean in=service.inParamDescription("greet");
		assertTrue(in.getLsh().startsWith("greet"));
		assertEquals("greet", in.getBelongapp());
		assertTrue(in.getClassproperty().containsKey("name"));
		assertSame(in, service.loadInParam(in.getLsh()));
		// Every description call gets a new lsh, even for the same app name.
		assertFalse(in.getLsh().equals(service.inParamDescription("greet").getLsh()));
	}

	@Test
	public void outParamDescription() throws Exception
	{
		SoaBean out=service.outParamDescription("greet");
		assertEquals("greet", out.getBelongapp());
		assertTrue(out.getClassproperty().containsKey("greeting"));
	}

	@Test
	public void todoKeepsTheResultComputedFromTheValues() throws Exception
	{
		String lsh=service.inParamDescription("greet").getLsh();
		service.loadInParam(lsh).getValues().put("name", "Ann");
		service.todo(lsh);
		assertEquals("Hello, Ann", service.loadOutParam(lsh).getValues().get("greeting"));
	}

	@Test
	public void unknownLshKeepsNothing() throws Exception
	{
		// An lsh that was never issued is accepted quietly, and nothing is kept for it.
		service.todo("nolsh");
		assertNull(service.loadOutParam("nolsh"));
		assertNull(service.loadInParam("nolsh"));
	}

	/**
	 * An app name missing from bean.properties fails with the bundle's MissingResourceException.
	 */
	@Test(expected=MissingResourceException.class)
	public void soanameMissingFromBeanProperties() throws Exception
	{
		service.inParamDescription("nosuchapp");
	}

	@Test
	public void startServesOverRmi() throws Exception
	{
		// Binds at the beanser URL; only this test does so, because a second bind on the same port
		// would throw.
		BeanServer.main(null);
		BeanService remote=(BeanService)RmiEntry.iv("beanser");
		String lsh=remote.inParamDescription("greet").getLsh();
		remote.todo(lsh);
		assertNotNull(remote.loadOutParam(lsh));
	}

	@Test
	public void todoTellsTheCenterOnlyWithRuntimeidAndWorkcode() throws Exception
	{
		// Standard output is captured because the stub center reports each call by printing "inDo"
		// and the workcode.
		PrintStream stdout=System.out;
		ByteArrayOutputStream center=new ByteArrayOutputStream();
		System.setOut(new PrintStream(center, true));
		try
		{
			String lsh=service.inParamDescription("greet").getLsh();
			SoaBean in=service.loadInParam(lsh);
			in.setRuntimeid("run1");
			in.setWorkcode("work1");
			service.todo(lsh);
			assertNotNull(service.loadOutParam(lsh));

			// The second bean has a workcode but no runtimeid, so it must not reach the center.
			lsh=service.inParamDescription("greet").getLsh();
			service.loadInParam(lsh).setWorkcode("work2");
			service.todo(lsh);
		} finally
		{
			System.setOut(stdout);
		}
		// Only work1 was told, so both values are required before the center is called.
		assertEquals("inDo work1\n", center.toString());
	}
}
