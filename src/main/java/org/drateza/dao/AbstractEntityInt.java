/*
 * Base for serializable entities keyed by an int id; subclasses supply getId.
 */
package org.drateza.dao;

import java.io.Serializable;

public abstract class AbstractEntityInt implements Serializable {
   protected int id;
   public AbstractEntityInt() {
   }
   public abstract int getId();
   public void setId(int id){
      this.id=id;
   }
}
