package org.sytenia.modelfragment.schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-class of a dependency of a model-fragment: the name and version of
 * another model-fragment.
 * 
 * <p>
 * Schema-definition fragment:
 * 
 * <pre>
 * &lt;complexType name="Dependency">
 *   &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *   &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dependency")
public class Dependency implements Serializable {
	@XmlAttribute(name = "name")
	protected String name = "";
	@XmlAttribute(name = "version")
	protected String version = "";

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String value) {
		this.version = value;
	}

}
