package org.sytenia.service.modelfragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A published model fragment as it crosses the ModelFragmentManagement service, with the fragments
 * it depends on and the fragments it impacts.
 */
public class ModelFragmentData {

	private Integer modelfragmentId;
	private String galaxyId;
	private String name;
	private String description;
	private String version;
	private List<ModelFragmentData> dependencies = new ArrayList<ModelFragmentData>();
	private List<ModelFragmentData> impactes = new ArrayList<ModelFragmentData>();

	public Integer getModelfragmentId() {
		return modelfragmentId;
	}
	public void setModelfragmentId(Integer modelfragmentId) {
		this.modelfragmentId = modelfragmentId;
	}
	public String getGalaxyId() {
		return galaxyId;
	}
	public void setGalaxyId(String galaxyId) {
		this.galaxyId = galaxyId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public List<ModelFragmentData> getDependencies() {
		return dependencies;
	}
	public void setDependencies(List<ModelFragmentData> dependencies) {
		this.dependencies = dependencies;
	}
	public List<ModelFragmentData> getImpactes() {
		return impactes;
	}
	public void setImpactes(List<ModelFragmentData> impactes) {
		this.impactes = impactes;
	}
}
