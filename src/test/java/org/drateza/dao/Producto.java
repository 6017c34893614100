package org.drateza.dao;

/** Entidad de prueba con el id entero de AbstractEntityInt. */
public class Producto extends AbstractEntityInt {
   private String nombre;
   /**
    * id is inherited from AbstractEntityInt; only the getter is declared here.
    */
   public int getId() {
      return id;
   }
   public String getNombre() {
      return nombre;
   }
   public void setNombre(String nombre) {
      this.nombre = nombre;
   }
}
