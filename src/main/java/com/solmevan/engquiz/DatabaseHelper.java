/*
 * Copies a prebuilt SQLite file from the app's assets into its database folder and opens that copy
 * read-only. createDatabase must run before openDatabase, which opens the file by path and cannot
 * create it.
 */
package com.solmevan.engquiz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the quiz database shipped in assets. createDatabase copies it to the app's database
 * folder once; later runs use that copy.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "engquiz.db";
	private final Context context;
	private SQLiteDatabase database;

	public DatabaseHelper(Context context)
	{
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	public void createDatabase() throws IOException
	{
		File file = context.getDatabasePath(DB_NAME);
		// An existing file is never overwritten, so a changed asset reaches only installs that
		// have no copy yet.
		if (!file.exists())
		{
			// The databases folder does not exist on a fresh install.
			file.getParentFile().mkdirs();
			InputStream input = context.getAssets().open(DB_NAME);
			OutputStream output = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int length;
			// read gives -1 at end of stream, which ends the loop; only the length bytes actually
			// read are written.
			while ((length = input.read(buffer)) > 0)
			{
				output.write(buffer, 0, length);
			}
			output.flush();
			output.close();
			input.close();
		}
	}

	public void openDatabase()
	{
		database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close()
	{
		// The null check lets close run twice, or before openDatabase, without touching an already
		// closed handle.
		if (database != null)
		{
			database.close();
			database = null;
		}
		super.close();
	}

	// The copied file already has the table and user_version 1, so neither is called.
	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
