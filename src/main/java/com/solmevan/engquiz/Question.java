/*
 * Holds one quiz row's seven column values, set once in the constructor and read through getters.
 * id is stored but has no getter, and the quiz compares getTrueCase against the displayed option
 * text.
 */
package com.solmevan.engquiz;

/**
 * One row of table Questionquiz. trueCase holds the text of the right case, not its letter.
 */
public class Question {

	private String id;
	private String question;
	private String caseA;
	private String caseB;
	private String caseC;
	private String caseD;
	private String trueCase;

	public Question(String id, String question, String caseA, String caseB, String caseC, String caseD, String trueCase)
	{
		this.id = id;
		this.question = question;
		this.caseA = caseA;
		this.caseB = caseB;
		this.caseC = caseC;
		this.caseD = caseD;
		this.trueCase = trueCase;
	}

	public String getQuestion()
	{
		return question;
	}

	public String getCaseA()
	{
		return caseA;
	}

	public String getCaseB()
	{
		return caseB;
	}

	public String getCaseC()
	{
		return caseC;
	}

	public String getCaseD()
	{
		return caseD;
	}

	public String getTrueCase()
	{
		return trueCase;
	}
}
