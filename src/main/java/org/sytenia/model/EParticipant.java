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
@Table( name = "Participant" )
public class EParticipant implements Serializable {
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO )
	private Integer participantId;       // Identifier for a participant (primary key)
	private String firstName;
	private String lastName;
	private String address;
	private String country;
	private String organisation;
	private String phone;
	private String email;

	@ManyToMany( mappedBy = "participants" )
	private List<EWorkgroup> workgroups;  // Workgroups the participant is member of

	public Integer getParticipantId() {
		return participantId;
	}
	public void setParticipantId(Integer participantId) {
		this.participantId = participantId;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getOrganisation() {
		return organisation;
	}
	public void setOrganisation(String organisation) {
		this.organisation = organisation;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public List<EWorkgroup> getWorkgroups() {
		if (workgroups == null) {
			workgroups = new ArrayList<EWorkgroup>();
		}
		return workgroups;
	}
	public void setWorkgroups(List<EWorkgroup> workgroups) {
		this.workgroups = workgroups;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof EParticipant && ((EParticipant)obj).getParticipantId().equals(getParticipantId())) {
			return true;
		}
		return false;
	}
}
