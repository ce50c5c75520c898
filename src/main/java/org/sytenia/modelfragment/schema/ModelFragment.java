package org.sytenia.modelfragment.schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-class representing an ModelFragment-schema-file
 * 
 * 
 * <p>
 * Declaration in the XML-Schema descriptor file: <complexType
 * name="ModelFragment">
 * <sequence>
 * <element ref=
 * "{http://galaxy/ModelFragment.xsd}dependency" maxOccurs="unbounded"
 * minOccurs="0"/>
 * <element
 * ref="{http://galaxy/ModelFragment.xsd}ressourceFile" maxOccurs="unbounded"
 * minOccurs="0"/>
 * <element ref=
 * "{http://galaxy/ModelFragment.xsd}proprietaryFile" maxOccurs="unbounded"
 * minOccurs="0"/>
 * </sequence>
 * <attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string"
 * default="" />
 * <attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string"
 * default="" />
 * <attribute name="version"
 * type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 * <attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string"
 * default="" />
 * </complexType>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelFragment", propOrder = { "dependency", "ressourceFile", "proprietaryFile" })
@XmlRootElement
public class ModelFragment implements Serializable {
	@XmlElement(name = "dependency")
	protected List<Dependency> dependency;
	@XmlElement(name = "ressourceFile")
	protected List<RessourceFile> ressourceFile;
	@XmlElement(name = "proprietaryFile")
	protected List<ProprietaryFile> proprietaryFile;
	@XmlAttribute(name = "id")
	protected String id = "";
	@XmlAttribute(name = "name")
	protected String name = "";
	@XmlAttribute(name = "version")
	protected String version = "";
	@XmlAttribute(name = "description")
	protected String description = "";

	public ModelFragment() {
		this.dependency = new ArrayList<Dependency>();
		this.ressourceFile = new ArrayList<RessourceFile>();
		this.proprietaryFile = new ArrayList<ProprietaryFile>();
	}
	
	public List<Dependency> getDependencies() {
		if (dependency == null) {
			dependency = new ArrayList<Dependency>();
		}
		return this.dependency;
	}
	
	public List<RessourceFile> getRessourceFiles() {
		if (ressourceFile == null) {
			ressourceFile = new ArrayList<RessourceFile>();
		}
		return this.ressourceFile;
	}
	
	public List<ProprietaryFile> getProprietaryFiles() {
		if (proprietaryFile == null) {
			proprietaryFile = new ArrayList<ProprietaryFile>();
		}
		return this.proprietaryFile;
	}
	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}
}
