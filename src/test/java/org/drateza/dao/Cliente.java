package org.drateza.dao;

/** Entidad de prueba con su propio id, para AbstractHbSpringGenericDaoImpl. */
public class Cliente extends AbstractEntity {
   /**
    * Boxed, so an entity not yet saved can have a null id.
    */
   private Long id;
   private String nombre;
   public Long getId() {
      return id;
   }
   public void setId(Long id) {
      this.id = id;
   }
   public String getNombre() {
      return nombre;
   }
   public void setNombre(String nombre) {
      this.nombre = nombre;
   }
}
