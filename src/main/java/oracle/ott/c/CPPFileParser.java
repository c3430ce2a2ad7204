/*
 * Collects user code blocks and file names, ties blocks to names, and returns per name the joined
 * blocks wrapped in OTT_USERCODE_START and OTT_USERCODE_END. addToArrayOfBlocks leaves each block
 * pending until addToIncludeBlock attaches every pending block to a file index from
 * addToArrayOfFilenames; getIncludeBlock scans these pairs. Indices are stored in the Vectors as
 * decimal strings.
 */
package oracle.ott.c;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Vector;

class CPPFileParser 
{
  private ArrayList arrayofblocks;
  private Vector nonassociatedblocks; 
  private int nab;
  private Vector arrayoffilenames;
  private int aof;
  private Vector filenameindex;
  private Vector ibidarrayofblocks;
  private int ib;


  CPPFileParser()
  {
      arrayofblocks = new ArrayList();
      nonassociatedblocks = new Vector(50,10);
      nab = 0;
      arrayoffilenames = new Vector(50,10);
      aof = 0;
      filenameindex = new Vector(50,10);
      ibidarrayofblocks = new Vector(50,10);
      ib = 0;
  }
  
  /**
   * Drains the list into one block. indexOf returns the block just added, since StringBuffer
   * compares by identity. Pending entries are inserted at nab, so after a reset the new ones
   * occupy positions 0 to nab-1, ahead of older ones.
   */
  public void addToArrayOfBlocks(LinkedList list)
  {
      StringBuffer sb = new StringBuffer(1024);
      String s;
      try
      {
	  s = (String)list.removeFirst();
      }
      catch(Exception e)
      {
	  System.out.println("Unknown Error");
	  return ;
      }
      while(s != null)
      {
	  sb.append(s);
	 
	  try
	{
	    if(!list.isEmpty())
	    {
		s = (String)list.removeFirst();
		continue;
	    }
	}
	catch(Exception e)
	{
	    System.out.println("List empty");

	    continue;
	}

	break;
      }
      StringBuffer blockname = sb;
      arrayofblocks.add(blockname);
      int index = arrayofblocks.indexOf(blockname);
      nonassociatedblocks.add(nab++,String.valueOf(index));
      return;
  }

  public int addToArrayOfFilenames(String filename)
  {
      // Drops the first and last character, so "\"emp.h\"" is stored as emp.h; the returned
      // position is what addToIncludeBlock expects.
      String arrayfilename = filename.substring(1,filename.length()-1);
      arrayoffilenames.add(aof++,arrayfilename);
      return (aof-1);
  }

  /**
   * Pairs every pending block with the given file index at the same position in filenameindex and
   * ibidarrayofblocks, then empties the pending count.
   */
  public void addToIncludeBlock(int index)
  {
      int i = 0;
      while(i < nab)
      {
	  filenameindex.add(ib,String.valueOf(index));
	  ibidarrayofblocks.add(ib,(String)nonassociatedblocks.get(i));
	  i++;
	  ib++;
      }
      nab = 0;
  }
 
 String getIncludeBlock(String filename)
 {
     int y;
     StringBuffer sb = new StringBuffer(1024);
     int length = ib;
     int i = 0;
     // ib is reset and counted back up over all pairs, so it ends at its previous value and later
     // addToIncludeBlock calls keep appending.
     ib = 0;

     while(i < length)
     {
	    if(arrayoffilenames.get(Integer.valueOf((String)filenameindex.get(ib)).intValue()).equals(filename))
	    {
	      y = Integer.valueOf((String)ibidarrayofblocks.get(ib)).intValue();
	      sb.append(arrayofblocks.get(y));
	    }
	    i++;
	    ib++;    
     }
     StringBuffer usercode = new StringBuffer(1024);
     // With no matching block the result is an empty string, so nothing is added for that file.
     if(sb.toString().length() != 0)
     {
     usercode.append("OTT_USERCODE_START");
     usercode.append(sb.toString());
     usercode.append("OTT_USERCODE_END\n\n");
     return usercode.toString();
     }
     return "";
 }

}
