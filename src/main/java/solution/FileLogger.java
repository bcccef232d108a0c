/*
 * Logs moves to a named file, one move's text per line. The constructor truncates the file. Each
 * notify then appends by opening the file in append mode, writing the line and closing the file
 * again.
 */
package solution;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import belvotra.Move;

public class FileLogger implements Logger {
	
	private String filename;
	
	public FileLogger(String filename) {
		this.filename = filename;
		clearFile();
	}
	
	private void clearFile() {
		try {
			PrintWriter pw = new PrintWriter(new File(filename));
			pw.print("");
			pw.close();
		} catch (IOException e) {
			System.err.println("Couldn't clear the log file");
		}
	}

	@Override
	public void write(Move move) {
	    PrintWriter out = null;
		try {
		    // Opening with append set to true for each move keeps earlier lines. The finally block
		    // closes the writer whenever one was opened.
		    out = new PrintWriter(
		    	    	new BufferedWriter(new FileWriter(this.filename, true)));
		    out.println(move);
		} catch (IOException e) {
			System.err.println("Couldn't open the logging file: " + filename);
		} finally {
			if(out != null) {
				out.close();
			}
		}
	}

	@Override
	public void notify(Move move) {
		write(move);
	}
}
