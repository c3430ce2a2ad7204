/*
 * Collects user code found between markers in an existing header and gives it back by position
 * when the header is regenerated. Each addToArrayOfBlocks call stores one joined block and marks
 * it pending in nonassociatedblocks. The next addTo* call (OCCI include, a named include, before a
 * class, inside a class, end of file) files every pending block under that position and resets the
 * pending count to zero. The get* methods gather the blocks for a position in filing order and
 * wrap them in OTT_USERCODE_START and OTT_USERCODE_END.
 */
package oracle.ott.c;

import java.util.ArrayList;
import java.util.LinkedList;

class HFileParser
{
   /**
    * Every stored block, as a StringBuffer; the int arrays below hold indexes into this list.
    */
   private ArrayList arrayofblocks;
   /**
    * Indexes of blocks stored but not yet filed under a position; nab counts them.
    */
   private int[] nonassociatedblocks;
   private int nab;
   private int[] occiincludeblock;
   private int oib;
   private String[] arrayoffilenames;
   private int aof;
   /**
    * filenameindex and ibidarrayofblocks share the index ib: entry k places block
    * ibidarrayofblocks[k] after the include of arrayoffilenames[filenameindex[k]].
    */
   private int[] filenameindex;
   private int[] ibidarrayofblocks;
   private int ib;
   private String[] arrayofclassnames;
   private int aoc;
   private int[] classindex;
   private int[] bcidarrayofblocks;
   private int bc;
   /**
    * classnameindex, accessspecifier, counter and bicidarrayofblocks share the index bic, one
    * entry per block inside a class.
    */
   private int[] classnameindex;
   private String[] accessspecifier;
   private int[] counter;
   private int[] bicidarrayofblocks;
   private int bic;
   private int[] endofblock;
   private int eob;

   HFileParser()
   {
	  arrayofblocks = new ArrayList();
	  // Each array holds 255 entries; filing a 256th entry in any of them throws
	  // ArrayIndexOutOfBoundsException.
	  nonassociatedblocks = new int[255];
	  nab = 0;
	  occiincludeblock = new int[255];
	  oib = 0;
	  arrayoffilenames = new String[255];
	  aof = 0;
	  filenameindex = new int[255];
	  ibidarrayofblocks = new int[255];
	  ib = 0;
	  arrayofclassnames = new String[255];
	  aoc = 0;
	  classindex = new int[255];
	  bcidarrayofblocks = new int[255];
	  bc = 0;
	  classnameindex = new int[255];
	  accessspecifier = new String[255];
	  counter = new int[255];
	  bicidarrayofblocks = new int[255];
	  bic = 0;
	  endofblock = new int[255];
	  eob = 0;

   }

   /*
    * pushes user code in a temporary list into allusercode
	* and sets nonassociated blocks to point to it.
	*/
   public void addToArrayOfBlocks(LinkedList ucinarray)
   {
      // Join the list into one block, add it to arrayofblocks
      // and record its index in nonassociatedblocks.
    StringBuffer allusercode = new StringBuffer(1024);
    String nextoneonlist = null;
    int index =0;
    try
    {
	 // An empty list makes removeFirst throw, so the method returns without storing a block.
	 nextoneonlist = (String)ucinarray.removeFirst();
    }
	catch (Exception e)
	{
	 System.out.println("Unknown Error");
	 return;
	}
	while (nextoneonlist != null)
	{
	  allusercode.append(nextoneonlist);
      try
      {
	  	  // The list is drained as it is joined, so the caller's list is empty afterwards.
	  	  if (!ucinarray.isEmpty())
	  	  {
	   	     nextoneonlist = (String)ucinarray.removeFirst();
	      }

		  else
		  {
      	    break;
		  }
   	   }
  	   catch (Exception e)
  	   {
		  System.out.println("List empty");
       }
   	}
	StringBuffer block = allusercode;
	arrayofblocks.add(block);
	// StringBuffer keeps Object identity equality, so indexOf finds this very block, the last
	// element: with three blocks stored it returns 2.
	index = arrayofblocks.indexOf(block);
	nonassociatedblocks[nab++] = index;
	return;
   }

   public void addToOCCIIncludeBlock()
   {
      for(int i =0; i<nab; i++)
      {
		 occiincludeblock[oib] = nonassociatedblocks[i];
		 oib++;
	  }
      nab = 0;
	  return;
   }

   /**
    * The name arrives quoted, so the first and last characters are cut ("a.h" in quotes becomes
    * a.h); it needs at least two characters. The returned index is what addToIncludeBlock takes as
    * fileid.
    */
   public int addToArrayOfFilenames(String fn)
   {
      // parse string to remove "s at beginning and end.
      fn = fn.substring(1,fn.length()-1);
      arrayoffilenames[this.aof++] = fn;
      return aof - 1;
   }

   public void addToIncludeBlock(int fileid)
   {
	  for(int i =0; i<nab; i++)
	  {
         filenameindex[this.ib] = fileid;
		 ibidarrayofblocks[this.ib] = nonassociatedblocks[i];
		 ib++;
	  }
      nab = 0;
	  return;
   }

   public int addToArrayOfClassNames(String cn)
   {
      arrayofclassnames[this.aoc++] = cn;
      return aoc - 1;
   }

   public void addToBeforeClassBlock(int classnameidx)
   {
      for(int i =0; i<nab; i++)
      {
		 classindex[this.bc] = classnameidx;
		 bcidarrayofblocks[this.bc] = nonassociatedblocks[i];
		 bc++;
	  }
      nab = 0;
	  return;
   }

   /**
    * colt is a position inside the class chosen by the caller; getBlockInsideClass returns only
    * blocks whose counter equals its colcount.
    */
   public void addToInsideClass(int colt, int classnameidx, String ps)
   {
     for(int i =0; i<nab; i++)
     {
		 classnameindex[this.bic] = classnameidx;
		 accessspecifier[this.bic] = ps;
		 counter[this.bic]	= colt;
		 bicidarrayofblocks[this.bic] = nonassociatedblocks[i];
		 bic++;
     }
     nab = 0;
	 return;
   }

   public void addToEndOfBlock()
   {
      for(int i =0; i<nab; i++)
      {
		 endofblock[eob] = nonassociatedblocks[i];
		 eob++;
	  }
      nab = 0;
	 return;
   }

   /*
    * returns the OCCI include block wrapped in user code markers.
   */
   String getOCCIBlock()
   {
	 StringBuffer strclassoccibuf = new StringBuffer(1024);
	 int blockid;
	 for (int i = 0; i < oib; i++)
	 {
	  	blockid = occiincludeblock[i];
        strclassoccibuf.append(arrayofblocks.get(blockid));
 	 }
     StringBuffer s = new StringBuffer(1024);
     // An empty result means nothing was filed here, so no markers are written.
     if (strclassoccibuf.toString().length() != 0)
      {
       s.append("OTT_USERCODE_START");
       s.append(strclassoccibuf.toString());
       s.append("OTT_USERCODE_END");
       s.append("\n\n");
	   return s.toString();
	 }
	 else
	   return "";
   }

   String getIncludeBlock(String fn)
   {
	 StringBuffer strincludeblock = new StringBuffer(1024);
	 int i = this.ib;
	 // The loop uses the field ib as its counter and ends with ib back at its old value i, so
	 // later calls still see every entry.
	 for (this.ib = 0; this.ib < i; this.ib++)
	 {
       String filename = arrayoffilenames[filenameindex[this.ib]];
       // Names are compared exactly as stored, that is without the quotes removed in
       // addToArrayOfFilenames.
       if (filename.equals(fn))
         strincludeblock.append(arrayofblocks.get(ibidarrayofblocks[this.ib]));
	 }
     StringBuffer s = new StringBuffer(1024);
	 if (strincludeblock.toString().length()!=0)
	 {
       s.append("OTT_USERCODE_START");
       s.append(strincludeblock.toString());
       s.append("OTT_USERCODE_END");
       s.append("\n\n");
	   return s.toString();
	 }
	 else
	   return "";
   }

   String getBeforeClass(String cn)
   {
     StringBuffer strbeforeclass = new StringBuffer(1024);
     int i = this.bc;
	 for (this.bc = 0; this.bc < i; this.bc++)
	 {
       String fileclassname = arrayofclassnames[classindex[this.bc]];
       if (fileclassname.equals(cn))
         strbeforeclass.append(arrayofblocks.get(bcidarrayofblocks[this.bc]));
	 }
     StringBuffer s = new StringBuffer(1024);
	 if (strbeforeclass.toString().length() != 0)
	 {
       s.append("\n");
       s.append("OTT_USERCODE_START");
       s.append(strbeforeclass.toString());
       s.append("OTT_USERCODE_END");
       s.append("\n");
       return s.toString();
     }
	 else
	   return "";
   }

   String getBlockInsideClass(String classname, int colcount)
   {
     StringBuffer strinside = new StringBuffer(1024);
     int i = this.bic;
	 for (this.bic = 0; this.bic < i; this.bic++)
	 {
	   String fileclassname = arrayofclassnames[classnameindex[this.bic]];
       // A block matches only when both the class name and the position counter agree.
       if (fileclassname.equals(classname) && (counter[this.bic] == colcount))
       {
         strinside.append(arrayofblocks.get(bicidarrayofblocks[this.bic]));
       }
	 }
     StringBuffer s = new StringBuffer(1024);
	 if (strinside.toString().length() != 0)
     {
       // Position 1 gets a blank line before the markers and no newline after; other positions get
       // one newline on each side.
       if (colcount == 1)
       {
         s.append("\n\n");
         s.append("OTT_USERCODE_START");
         s.append(strinside.toString());
         s.append("OTT_USERCODE_END");
       }
       else
       {
         s.append("\n");
         s.append("OTT_USERCODE_START");
         s.append(strinside.toString());
         s.append("OTT_USERCODE_END");
         s.append("\n");
       }
	   return s.toString();
     }
	 else
	   return "";
   }

   /**
    * Returns every block filed by addToEndOfBlock, in filing order, whatever file or class it came
    * from.
    */
   String getEndOfBlock()
   {
     StringBuffer strendblock = new StringBuffer(1024);
     int blockid;
	 for (int i = 0; i < eob; i++)
	 {
	   blockid = endofblock[i];
	   strendblock.append(arrayofblocks.get(blockid));
	 }
     StringBuffer s = new StringBuffer(1024);
	 if (strendblock.toString().length() != 0)
	 {
       s.append("\n");
       s.append("OTT_USERCODE_START");
       s.append(strendblock.toString());
       s.append("OTT_USERCODE_END");
       s.append("\n");
	   return s.toString();
	 }
	 else
	   return "";
   }
}
