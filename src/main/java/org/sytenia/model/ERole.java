package org.sytenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table( name = "Role" )
public class ERole implements Serializable {
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO )
	private Integer roleId;              // Identifier for a role (primary key)
	private String name;
	private String description;
	private String category;

	@ManyToMany( mappedBy = "roles" )
	private List<EProject> projects;     // Projects in which the role is available

	public Integer getRoleId() {
		return roleId;
	}
	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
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
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public List<EProject> getProjects() {
		if (projects == null) {
			projects = new ArrayList<EProject>();
		}
		return projects;
	}
	public void setProjects(List<EProject> projects) {
		this.projects = projects;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof ERole && ((ERole)obj).getRoleId().equals(getRoleId())) {
			return true;
		}
		return false;
	}
}
