package org.drateza.control;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Gives employee leaves an arrival-state icon chosen from markers in the node text. Other nodes
 * get the department icon.
 */
public class RenderIconoArbol extends DefaultTreeCellRenderer {
   
        //declara array para las imagenes de estado
        private ImageIcon imgEstado[];
        //indica si el nodo fue o no seleccionado
        private boolean seleccionado;
        //indica el estado del nodo
        private int estado = 0;
        
        //constructor de la clase
        public RenderIconoArbol(){
            // Slots 0-3 match the estado values set by verificaEstado, and slot 4 is the fallback.
            // If any image is missing from the classpath, getResource returns null and the
            // ImageIcon constructor throws, so construction fails.
            super();

            //asigna la longitud
            imgEstado = new ImageIcon[5];
         
            //asigna la imagen de no llegado
            imgEstado[0] = new ImageIcon(getClass().getResource("/org/bear/images/rg_no.png"));
            //asigna la imagen de llegada a tiempo
            imgEstado[1] = new ImageIcon(getClass().getResource("/org/bear/images/rg_bien.png"));
            //asigna la imagen de llegada dentro del tiempo de espera
            imgEstado[2] = new ImageIcon(getClass().getResource("/org/bear/images/rg_atra.png"));
            //asigna la imagen de llegada fuera del tiempo de espera
            imgEstado[3] = new ImageIcon(getClass().getResource("/org/bear/images/rg_mal.png"));
            //asigna la imagen de los nodos que no son de empleado
            imgEstado[4] = new ImageIcon(getClass().getResource("/org/bear/images/depar.png"));
            
        }
        
        //obtiene el componente de un nodo
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                      boolean sel, boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus) {
            
            //configura el componente por defecto
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,hasFocus);
            
            //actualiza el nodo seleccionado
            seleccionado = sel;
           
            
            //si la fila no ha sido seleccionada
            if ( ! seleccionado )
                //cambia el color de letra a negro
                setForeground(Color.black);
            else //si la fila ha sido seleccionada
                //cambia el color de la letra a blanco
                setForeground(Color.white);
            
            //si el nodo es una hoja y tiene un estado reconocido
           
                if ( leaf && verificaEstado(value)==true ) {

                // estado is read right after verificaEstado returned true for this same node, so
                // it reflects this node. Because of the leaf check, verificaEstado and its casts
                // run only for leaves.
                if ( estado==0 ){
                   //asigna la imagen del estado
                   setIcon(imgEstado[estado]);
                   // Tooltips show only if the tree is registered with ToolTipManager.
                   setToolTipText("El empleado no ha llegado");
                }
                else if ( estado==1 ){
                   //asigna la imagen del estado
                   setIcon(imgEstado[estado]);
                   setToolTipText("El empleado ha llegado y a tiempo");
                }
                else if ( estado==2 ){
                   //asigna la imagen del estado
                   setIcon(imgEstado[estado]);
                   setToolTipText("El empleado ha llegado pero dentro del tiempo de espera");
                }
                else if ( estado==3 ){
                   //asigna la imagen del estado
                   setIcon(imgEstado[estado]);
                   setToolTipText("El empleado ha llegado pero fuera del tiempo de espera");
                }
                  
            }
            else{
               // Covers non-leaves and leaves without a marker. The renderer is reused, so
               // clearing the tooltip keeps an earlier node's text from showing.
               setIcon(imgEstado[4]);
                 setToolTipText(null);
            }
            return this;
        }
        
        /**
         * Sets estado as a side effect. Markers are tested in the order S/I, I/N, I/A, I/T, and
         * the first match wins: text containing both S/I and I/T gives 0. value must be a
         * DefaultMutableTreeNode with a String user object, or a cast fails. A null user object
         * throws NullPointerException.
         */
        protected boolean verificaEstado(Object value){
            
            //declara un nodo del arbol
            DefaultMutableTreeNode nodo;
          
            //cambia el valor del nodo al nodo actual
            nodo = (DefaultMutableTreeNode) value;
            
            //obtiene el texto del nodo
            String texto = (String)nodo.getUserObject();
            
            //si el nodo contiene el texto S/I
            if ( texto.indexOf("S/I") >= 0 ){
                //estado de 0
                estado = 0;
                return true;//retorna verdadero
            }
            //si el nodo contiene el texto I/N
            if ( texto.indexOf("I/N") >= 0 ){
                //estado de 1
                estado = 1;
                return true;//retorna verdadero
            }
             if ( texto.indexOf("I/A") >= 0 ){
                //estado de 2
                estado = 2;
                return true;//retorna verdadero
            }
             if ( texto.indexOf("I/T") >= 0 ){
                //estado de 3
                estado = 3;
                return true;//retorna verdadero
            }
            
            //retorna falso
            return false;
        }
    }
