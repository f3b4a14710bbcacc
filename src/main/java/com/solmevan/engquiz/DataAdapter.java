/*
 * Gives access to a packaged SQLite quiz database through a DatabaseHelper. createDatabase has the
 * helper create it. open has the helper open and then close it before keeping a readable handle in
 * database. getQuestions turns rows of the Questionquiz table into Question objects. open must run
 * before getQuestions, because database is only assigned there.
 */
package com.solmevan.engquiz;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class DataAdapter {

	private final Context context; 
	private DatabaseHelper helper;
	private SQLiteDatabase database;

	public DataAdapter(Context context)
	{
		this.context = context;
		helper = new DatabaseHelper(context);
	}

	public DataAdapter createDatabase() 
	{
		try 
		{
			helper.createDatabase();
		} 
		catch (IOException mIOException) 
		{
			Log.e("DataAdapter", mIOException.toString() + "  UnableToCreateDatabase");
			// This throws an Error, not an Exception, so callers that catch Exception do not
			// intercept it.
			throw new Error("UnableToCreateDatabase");
		}

		
		return this;
	}

	public DataAdapter open() 
	{
		try 
		{
			helper.openDatabase();
			// The helper is closed right after openDatabase, so database ends up holding the
			// handle that getReadableDatabase returns.
			helper.close();
			database = helper.getReadableDatabase();
			
		}
		catch (SQLException mSQLException) 
		{
			Log.e("DataAdapter", "open >>"+ mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public void close() 
	{
		helper.close();
	}

	public ArrayList getQuestions()
	{
		ArrayList list = new ArrayList();
		Question question;
		try 
		{
			String sql ="Questionquiz";
			
			// The selection is the bare column name, so SQLite keeps only rows whose _id is
			// non-null and non-zero.
			Cursor cur = database.query(sql, new String[]{"_id", "Question", "CaseA", "CaseB", "CaseC", "CaseD", "TrueCase" }, "_id", null, null, null,null );
			if (cur.moveToFirst()) 
			{
				do 
				{	
					String id = cur.getString(0);
					String questionText = cur.getString(1);
					String caseA = cur.getString(2);
					String caseB = cur.getString(3);
					String caseC = cur.getString(4);
					String caseD = cur.getString(5);
					String trueCase = cur.getString(6);
					
					question = new Question(id,questionText,caseA,caseB,caseC,caseD,trueCase);
					list.add(question);
					
				} while (cur.moveToNext());
			}
			cur.close();

			
		} catch (SQLException mSQLException) {
			Log.e("DataAdapter", "getTestData >>"+ mSQLException.toString());
			throw mSQLException;
		}catch (Exception e) {e.printStackTrace();}

		// The list is empty when no row matches; a non-SQL exception is only printed, and the list
		// is returned with whatever rows were added before it.
		return list;
	}

	
 
}
