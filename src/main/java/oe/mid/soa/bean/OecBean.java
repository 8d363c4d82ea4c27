/*
 * Implemented by each class that the bean bundle names.
 */
package oe.mid.soa.bean;

public interface OecBean 
{
	SoaBean todo(SoaBean bean);
	SoaBean inParamDescription();
	SoaBean outParamDescription();
}
