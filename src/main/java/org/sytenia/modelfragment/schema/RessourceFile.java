package org.sytenia.modelfragment.schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-class which represents a ressource-file of an model-fragment.
 * 
 * 
 * <p>
 * Schema-definition fragment:
 * 
 * <pre>
 * &lt;complexType name="RessourceFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       &lt;attribute name="time" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RessourceFile")
@XmlSeeAlso({ ProprietaryFile.class })
public class RessourceFile implements Serializable {
	@XmlAttribute(name = "path")
	protected String path = "";
	@XmlAttribute(name = "time")
	protected String time = "";
	
	public String getPath() {
		return path;
	}

	public void setPath(String value) {
		this.path = value;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String value) {
		this.time = value;
	}

}
