package org.sytenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table( name = "Project" )
public class EProject implements Serializable {
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO )
	private Integer projectId;           // Identifier for a project (primary key)
	private String name;
	private String description;
	@Temporal( TemporalType.TIMESTAMP )
	private Date startDate;
	@Temporal( TemporalType.TIMESTAMP )
	private Date endDate;

	@ManyToMany
	@JoinTable( name = "PROJECT_ROLE", joinColumns = { @JoinColumn(name="FK_PROJECTID") }, inverseJoinColumns = { @JoinColumn(name="FK_ROLEID") } )
	private List<ERole> roles;           // Roles available in the project

	public Integer getProjectId() {
		return projectId;
	}
	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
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
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public List<ERole> getRoles() {
		if (roles == null) {
			roles = new ArrayList<ERole>();
		}
		return roles;
	}
	public void setRoles(List<ERole> roles) {
		this.roles = roles;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof EProject && ((EProject)obj).getProjectId().equals(getProjectId())) {
			return true;
		}
		return false;
	}
}
