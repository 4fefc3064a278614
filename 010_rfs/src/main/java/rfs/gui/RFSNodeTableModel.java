package rfs.gui;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

/**
 * rows keeps the display order and rowsByDesc finds a row by its description. Every add and remove
 * updates both.
 */
public class RFSNodeTableModel extends AbstractTableModel {

   // Map of Node Rows indexed by node desc
   private HashMap rowsByDesc = new HashMap();

   // ArrayList of node rows
   private ArrayList rows = new ArrayList();

   // Columns names
   private static final String columns[] = { "node", "connection date", "->", "<-" };

   //---------------------------------------------------------------------------
   // Methods from AbstractTableModel
   //---------------------------------------------------------------------------
   /**
    * @see javax.swing.table.TableModel#getColumnName(int)
    */
   public String getColumnName(int column) {
      return columns[column];
   }

   //---------------------------------------------------------------------------
   // My own public methods
   //---------------------------------------------------------------------------
   /**
    * @param nodeDesc
    * @param aliveSince
    */
   public void addRow(String nodeDesc, Date aliveSince) {
      // Adding the same description twice replaces the map entry but leaves both rows in the list.
      // Only the newer row can then be removed or updated.
      NodeRow nr = new NodeRow(nodeDesc, aliveSince);
      rowsByDesc.put(nodeDesc, nr);
      rows.add(nr);
      fireTableDataChanged();
   }

   //---------------------------------------------------------------------------
   /**
    * @param nodeDesc
    */
   public void removeRow(String nodeDesc) {
      // An unknown description is ignored and fires no event.
      NodeRow nr = (NodeRow) rowsByDesc.get(nodeDesc);
      if (nr != null) {
         rowsByDesc.remove(nodeDesc);
         rows.remove(nr);
         fireTableDataChanged();
      }
   }

   //---------------------------------------------------------------------------
   // Methods from AbstractTableModel
   //---------------------------------------------------------------------------
   /**
    * @see javax.swing.table.TableModel#getColumnCount()
    */
   public int getColumnCount() {
      return columns.length;
   }

   //---------------------------------------------------------------------------
   /**
    * @see javax.swing.table.TableModel#getRowCount()
    */
   public int getRowCount() {
      return rows.size();
   }

   //---------------------------------------------------------------------------
   /**
    * @see javax.swing.table.TableModel#getValueAt(int, int)
    */
   public Object getValueAt(int rowIndex, int columnIndex) {
      NodeRow nr = (NodeRow)rows.get(rowIndex);
      // The order of toCells() must match columns: node, connection date, "->", "<-".
      return nr.toCells()[columnIndex];
   }

   /**
    * Sets the "I am sending something" flag for ALL nodes.
    *
    */
   public void setSending( boolean val ) {
      // Applies to every row, and fires a change event even when there are no rows.
      Iterator iter = rows.iterator();
      while (iter.hasNext()) {
         NodeRow nr = (NodeRow)iter.next();
         nr.setSending(new Boolean(val));
      }
      fireTableDataChanged();

   } // end of setSending()

   /**
    * Sets the "I am receiving something from node nodeDesc" flag.
    *
    * @param nodeDesc
    */
   public void setReceiving( String nodeDesc, boolean val ) {
      // An unknown description is ignored and fires no event.
      NodeRow nr = (NodeRow)rowsByDesc.get(nodeDesc);
      if (nr != null) {
         nr.setReceiving(new Boolean(val));
         fireTableDataChanged();
      }
   } // end of setReceiving()

} // end of class
