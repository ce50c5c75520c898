package org.sytenia.modelfragment.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-class of a proprietary ReinfoResourceFile.
 * 
 * 
 * <p>
 * Schema-definition fragment:
 * 
 * <pre>
 * &lt;complexType name="ProprietaryFile">
 *   &lt;complexContent>
 *     &lt;extension base="{http://galaxy/ModelFragment.xsd}RessourceFile">
 *       &lt;attribute name="vendor" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       &lt;attribute name="format" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProprietaryFile")
public class ProprietaryFile extends RessourceFile {

	@XmlAttribute(name = "vendor")
	protected String vendor = "";
	@XmlAttribute(name = "format")
	protected String format = "";

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String value) {
		this.vendor = value;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String value) {
		this.format = value;
	}

}
